package com.google.android.gms.internal.mlkit_vision_barcode

/** The type components are registered under. */
class h0
