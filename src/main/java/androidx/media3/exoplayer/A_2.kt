package androidx.media3.exoplayer

import androidx.media3.common.K_2

/** Media source holder: b is its timeline. */
class A_2(@JvmField var b: K_2)
