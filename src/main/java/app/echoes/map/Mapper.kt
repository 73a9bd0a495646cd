package app.echoes.map

abstract class Mapper<I, O> {
    abstract fun map(item: I): O
}
