package b2;

/** Stand-in for kotlinx's CoroutineScope (a type only; see contract 2). */
public interface v_2 {
}
