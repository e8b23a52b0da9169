package e5

/** Package name provider. */
class a_2
