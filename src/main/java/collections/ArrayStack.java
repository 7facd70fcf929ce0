package collections;

/** A resizable double-ended stack (kotlin.collections.ArrayDeque): isEmpty, addLast, removeLast. */
public final class ArrayStack extends java.util.ArrayDeque<Object> {
    public ArrayStack() {
    }
}
