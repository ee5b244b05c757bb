package unnamed

/** A block read as a Function0 (kind 8: the sensor flow's block, ActionCoroutine body 12); invoke runs it. */
class bj(private val block: ks0, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = block.a()
}
