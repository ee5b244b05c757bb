package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which hosts are the computer's tailnet (the update's browser link is not offered for them): its CGNAT and ULA ranges and names. */
public class TailnetHostTest {
    @Test
    public void tailnetAddressesAndNamesAreRecognised() {
        assertTrue(AwakeUiKt.isTailnetHost("100.64.0.1", null, null));
        assertTrue(AwakeUiKt.isTailnetHost("100.127.255.254", null, null));
        assertFalse(AwakeUiKt.isTailnetHost("100.128.0.1", null, null));
        assertFalse(AwakeUiKt.isTailnetHost("192.168.1.20", null, null));
        assertTrue(AwakeUiKt.isTailnetHost("[fd7a:115c:a1e0::1]", null, null));
        assertTrue(AwakeUiKt.isTailnetHost("mac.tail1234.ts.net.", null, null));
        assertTrue(AwakeUiKt.isTailnetHost("other.corp.example", "mac.corp.example", null));
        // A one-label domain matches no sibling: "host.local" makes ".local" no tailnet.
        assertFalse(AwakeUiKt.isTailnetHost("printer.local", "host.local", null));
        assertFalse(AwakeUiKt.isTailnetHost("  ", null, null));
    }
}
