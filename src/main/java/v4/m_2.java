package v4;

/** A JSON element of the merged kotlinx.serialization code; printed through toString. */
public abstract class m_2 {
}
