// Stand-in for MLSDev's RxImagePicker (com.mlsdev.rximagepicker): where the image is picked from.
package com.mlsdev.rximagepicker;

public enum Sources {
    GALLERY
}
