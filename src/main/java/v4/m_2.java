package v4;

/** A JSON element (kotlinx.serialization); printed through toString. */
public abstract class m_2 {
}
