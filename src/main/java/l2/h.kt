package l2

/** Event store: wall clock, monotonic clock, config, schema manager and package name provider. */
class h(
    @JvmField val a: com.google.firebase.crashlytics.internal.settings.a_2,
    @JvmField val b: com.google.firebase.crashlytics.internal.common.D_2,
    @JvmField val c: a_2,
    @JvmField val d: j_2,
    @JvmField val e: e5.a_2,
)
