/*
 * Three connection states: Busy, OneLive and Quiet.
 */
package unnamed;

public enum ConnectionState5 {
    Busy,
    OneLive,
    Quiet;

    ConnectionState5() {}
}
