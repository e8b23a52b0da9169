/*
 * Keeps a DelegateHolder in f; the holder's delegate can change but f cannot.
 */
package androidx.media3.exoplayer.hls

class q_2(@JvmField val f: DelegateHolder)
