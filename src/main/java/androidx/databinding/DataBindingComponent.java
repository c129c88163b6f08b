package androidx.databinding;

/**
 * The binding-component type that the Android build's data-binding compiler normally generates;
 * the runtime library names it but does not ship it. The app's layouts use no binding adapters,
 * so it has no methods.
 */
public interface DataBindingComponent {
}
