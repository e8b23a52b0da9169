package com.google.android.datatransport.cct

/** The CCT transport backend factory. */
class CctBackendFactory
