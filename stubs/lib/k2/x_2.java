package k2;

/** Stand-in for OkHttp's WebSocket interface under the name the code calls (RealWebSocket implements it). */
public interface x_2 {
}
