package androidx.media3.exoplayer

/** Internal player; K_2 only checks the type. */
class G_2
