package functions;

/** A two-argument function (a suspend block takes the scope and the continuation): kotlin Function2. */
public interface Coroutine extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
