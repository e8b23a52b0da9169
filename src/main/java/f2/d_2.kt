package f2

/** Creation context factory. */
class d_2
