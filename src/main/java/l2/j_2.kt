package l2

/** Schema manager. */
class j_2
