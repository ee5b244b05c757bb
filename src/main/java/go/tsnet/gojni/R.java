package go.tsnet.gojni;

public final class R {
	private R() {}
}
