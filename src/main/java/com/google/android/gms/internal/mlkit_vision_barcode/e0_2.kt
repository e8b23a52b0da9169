package com.google.android.gms.internal.mlkit_vision_barcode

/** A component registered for h0. */
class e0_2
