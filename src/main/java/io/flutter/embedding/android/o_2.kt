package io.flutter.embedding.android

import android.content.Context
import android.view.View

/** The Flutter view. */
class o_2(context: Context) : View(context)
