/*
 * Immutable login snapshot made of a state string, an optional url and error, and an onMac flag,
 * with value equality, hashing and a Login(...) text form over all four.
 */
package unnamed;

public final class LoginState {
    public final String state;
    public final String url;
    public final boolean onMac;
    public final String error;

    /**
     * The constructor takes error before onMac, unlike the field order.
     */
    public LoginState(String str, String str2, String str3, boolean z) {
        this.state = str;
        this.url = str2;
        this.onMac = z;
        this.error = str3;
    }

    /** The login's state under the name the sign-in steps read it by ("waiting_code", "finishing", ...). */
    public final String getStatus() {
        return state;
    }

    /**
     * Builds a new snapshot whose state is always str and whose url and onMac come from
     * loginState. error is str2 unless i has the 8 bit set, in which case loginState's error is
     * kept. Example: copy(s, "finishing", null, 8) keeps s.error, while mask 0 sets error to null.
     */
    public static LoginState copy(LoginState loginState, String str, String str2, int i) {
        String str3 = loginState.url;
        boolean z = loginState.onMac;
        if ((i & 8) != 0) {
            str2 = loginState.error;
        }
        loginState.getClass();
        return new LoginState(str, str3, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoginState)) {
                return false;
            }
            LoginState loginState = (LoginState) obj;
            // state is dereferenced directly here and in hashCode, so it must not be null; url and
            // error go through Equality.equal.
            if (!this.state.equals(loginState.state) || !Equality.equal(this.url, loginState.url) || this.onMac != loginState.onMac || !Equality.equal(this.error, loginState.error)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = this.state.hashCode() * 31;
        String str = this.url;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int combineHashBoolean = Helpers.combineHashBoolean((hashCode2 + hashCode) * 31, 31, this.onMac);
        String str2 = this.error;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return combineHashBoolean + i;
    }

    @Override
    public final String toString() {
        StringBuilder mutableVector = ComposeUtils.startBuilder("Login(state=", this.state, ", url=", this.url, ", onMac=");
        mutableVector.append(this.onMac);
        mutableVector.append(", error=");
        mutableVector.append(this.error);
        mutableVector.append(")");
        return mutableVector.toString();
    }
}
