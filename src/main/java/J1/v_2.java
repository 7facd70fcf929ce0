package J1;

/** A back handler (PredictiveBackCallback mode 3): h(callback). */
public interface v_2 extends W3.l_2 {
}
