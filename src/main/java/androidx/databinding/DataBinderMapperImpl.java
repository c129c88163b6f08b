package androidx.databinding;

/**
 * The mapper that the Android build's data-binding compiler normally generates. DataBindingUtil
 * creates it; it hands the runtime the app's own mapper (and, through that, its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new app.ads.BindingMapper());
    }
}
