package b2;

/** Stand-in for kotlinx's CoroutineScope (a type only: an effect's scope and continuation are one object under both names). */
public interface v_2 {
}
