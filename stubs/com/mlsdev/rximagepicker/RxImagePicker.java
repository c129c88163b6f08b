// Stand-in for MLSDev's RxImagePicker (com.mlsdev.rximagepicker), which no registry serves:
// asks the system picker for one image (ACTION_GET_CONTENT, image/*) and emits the picked uri.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.Observable;

public class RxImagePicker {
    private static int requests;
    private final ComponentActivity activity;

    private RxImagePicker(Context context) {
        this.activity = (ComponentActivity) context;
    }

    public static RxImagePicker with(Context context) {
        return new RxImagePicker(context);
    }

    /** Emits the picked image's uri once, or completes empty when the pick is cancelled. */
    public Observable<Uri> requestImage(Sources source) {
        return Observable.create(emitter -> {
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("rximagepicker#" + requests++,
                    new ActivityResultContracts.GetContent(), uri -> {
                        launcher[0].unregister();
                        if (uri != null) {
                            emitter.onNext(uri);
                        }
                        emitter.onComplete();
                    });
            launcher[0].launch("image/*");
        });
    }
}
