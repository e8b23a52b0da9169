package m

/** The menu of an action mode. */
class l_2
