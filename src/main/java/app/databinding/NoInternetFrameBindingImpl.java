package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class NoInternetFrameBindingImpl extends NoInternetFrameBinding {

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public NoInternetFrameBindingImpl(d.l.d_2 bindingComponent, View root) {
        // One slot and no include or id table, so only the root at slot 0 is reached.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 1, null, null));
    }

    private NoInternetFrameBindingImpl(d.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag; the keyed tag set next still carries the binding.
        this.mboundView0.setTag(null);
        root.setTag(d.l.g.a.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            // 1 is 1 shifted by zero local fields. d() reports true until a() resets it to 0.
            mDirtyFlags = 1L;
        }
        j();
    }
}
