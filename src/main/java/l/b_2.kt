package l

/** An action mode. */
class b_2
