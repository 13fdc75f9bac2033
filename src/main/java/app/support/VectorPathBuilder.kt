package app.support

/** Compose's vector PathBuilder under a second name (see PathBuilder). */
class VectorPathBuilder(flags: Int, unused: Boolean) : PathBuilder(flags, unused)
