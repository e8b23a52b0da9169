package com.google.firebase.sessions

/** Session (application) info. */
class b_2
