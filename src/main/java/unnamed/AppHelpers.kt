/*
 * Gathers helpers that the app's screens and network code share: an IPv6 parser and canonical host
 * formatter, arithmetic on two 32-bit halves packed into a Long, a writer for a prefix trie over
 * sorted byte strings, an int max-heap kept through a tt1's indexed values, the connection-problem
 * texts chosen from a link's failure kind and route results, and a coroutine loop that drives an
 * AnimationState frame by frame. The rest are composables that call the composer directly. Each
 * opens a restart group and builds a dirty mask from its changed flags and the composer's change
 * checks. It skips its body when every slot reads unchanged, and it leaves in the scope a small
 * restart class that calls it again with spreadBits(changed or 1). Each layout node inside them
 * follows one sequence: measure policy, key hash, composition locals and materialized modifier,
 * then startReusableNode, create or reuse, set those, and end(true).
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package unnamed

import android.content.res.Resources
import android.os.Build
import android.text.Spanned
import android.view.View
import android.window.BackEvent
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.pelritra.hypernova.R
import java.net.IDN
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.time.LocalDate
import java.time.LocalTime
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// Short names this file gives classes that stand under one name (README, "The screens' joins").
import kotlinx.coroutines.CoroutineScope as j80
import kotlin.coroutines.CoroutineContext as a80
import unnamed.LifecycleOwner as og1
import unnamed.AnimationState as td
import unnamed.FloatSeries as yd
import unnamed.Session as nr2
import unnamed.SessionPhase as k62
import unnamed.ActivityState as at2
import unnamed.BackEvent as hv1
import unnamed.ConnectionSnapshot as zc3
import androidx.compose.ui.MotionDurationScale as qs1
import okio.Buffer as jv
import okio.ByteString as yv
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.IconType as jk
import unnamed.IconType
import unnamed.ComposeLambdaHolder as ud1
import unnamed.HelperMarks as dx
import unnamed.IconChoice as x83
import unnamed.ChoiceItem as lz
import kotlin.collections.IntIterator as s61
import kotlin.ranges.IntRange as t61
import kotlin.coroutines.Continuation
import unnamed.ValueWrapper as sd
import unnamed.ValueWrapper as wy2
import unnamed.HelperSheets as rw0
import unnamed.Density as wl2
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.StatePatcher as yf
import unnamed.DeferredComputation as jc0
import unnamed.HelperIcons as ur
import unnamed.HelperStyles as b83
import unnamed.ServiceHolder as uh3
import unnamed.ServiceHolder
import unnamed.ListeningState as ar1
import unnamed.ReleasedState as br1
import unnamed.VoiceMessage as od0
import unnamed.Transcript as nd0
import unnamed.SnapLayout as te1
import unnamed.SnapFling as pw2
import unnamed.WheelSelection as k72
import unnamed.HoldToTalkGesture as f11
import unnamed.MicSemantics as dq1
import unnamed.MicButtonContent as cd0
import unnamed.MicPulseDraw as ia
import unnamed.SettlingDraw as om
import unnamed.AnimationUpdater as ra1
import unnamed.BreathingSampler as q5
import unnamed.UsageBound as jf3
import unnamed.TimeLimit as ff3

/**
 * zc.a() is checked first, so a node that is up reports "running" whatever its state name says;
 * only a node that is not up is named by its state. A state name of "Running" while a() is false
 * is shown as joining. Any other name is lowercased with Locale.ROOT, so "Stopped" becomes
 * "stopped" whatever the device language.
 */
fun describeTailnetState(zc: zc3): String {
    val a = zc.a
    return when {
        zc.a() -> "running"
        a == "NeedsLogin" -> "signed out (NeedsLogin)"
        a == "NeedsMachineAuth" -> "waiting for approval"
        a == "Running" -> "joining (no proxy yet)"
        else -> a.lowercase(Locale.ROOT)
    }
}

/**
 * nextSpanTransition returns the first offset after -1 where a span of type c begins or ends, or
 * the limit when there is none, so any result short of the length proves such a span exists. Empty
 * text has limit 0 and gives false; a span covering the whole text has a transition at 0 and gives
 * true.
 */
fun hasSpanOfType(spanned: Spanned, c: Class<*>): Boolean {
    return spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length
}

/**
 * Parses s[start, end) as IPv6 into 16 bytes and returns null on malformed input instead of
 * throwing. pos is the next byte to write, compressIndex the byte just after a "::", and
 * groupStart where the current group's digits begin. Trace "1::2": "1" fills bytes 0–1 and pos
 * becomes 2; "::" adds 2, so compressIndex is 4; "2" fills bytes 4–5 and pos becomes 6. The tail
 * then moves bytes 4–5 to 14–15 and zeroes 4–13, which gives 1:0:0:0:0:0:0:2.
 */
fun ipv6Parse(start: Int, end: Int, s: String): InetAddress? {
    val dst = ByteArray(16)
    var pos = 0
    var compressIndex = -1
    var groupStart = -1
    var i = start
    while (i < end) {
        // Sixteen bytes already written with input still left means there are too many groups.
        if (pos == 16) return null
        val afterColons = i + 2
        if (afterColons <= end && s.startsWith("::", i, false)) {
            // A second "::" could stand for gaps of any split, so it fails.
            if (compressIndex != -1) return null
            // The compression steps over one zero group; bytes never written stay 0 from the new
            // ByteArray, and the tail fill zeroes the rest of the gap.
            pos += 2
            compressIndex = pos
            // A trailing "::" ends the input, and the gap fill after the loop supplies the
            // remaining zero groups.
            if (afterColons == end) break
            groupStart = afterColons
        } else {
            // The first group has no leading separator, so the ':' check only applies once a group
            // has been written.
            if (pos != 0) {
                if (!s.startsWith(":", i, false)) {
                    // A '.' after a group means the group just read was really the first IPv4
                    // octet; its two bytes are rewritten below as dotted decimal.
                    if (s.startsWith(".", i, false)) {
                        // Embedded IPv4 address in the last 32 bits.
                        val groupOffsetStart = pos - 2
                        // Steps back over the two bytes the hex pass wrote for the first octet and
                        // rereads from groupStart as decimal.
                        var groupOffset = groupOffsetStart
                        var octet = groupStart
                        while (octet < end) {
                            if (groupOffset == 16) return null
                            // Every octet after the first must be preceded by a '.'.
                            if (groupOffset != groupOffsetStart) {
                                if (s[octet] != '.') return null
                                octet++
                            }
                            var value = 0
                            var decimalEnd = octet
                            while (decimalEnd < end) {
                                val c = s[decimalEnd]
                                if (c < '0' || c > '9') break
                                // A digit after a leading 0 is rejected, so "01" fails while a
                                // lone "0" reads as 0.
                                if (value == 0 && octet != decimalEnd) return null
                                value = value * 10 + c.code - '0'.code
                                // The octet is checked against 255 as each digit is added, so
                                // "256" fails on its last digit.
                                if (value > 255) return null
                                decimalEnd++
                            }
                            val decimalLength = decimalEnd - octet
                            // An empty octet, as in "1..2", fails.
                            if (decimalLength == 0) return null
                            dst[groupOffset] = value.toByte()
                            groupOffset++
                            octet = decimalEnd
                        }
                        // Exactly four octets, started at pos − 2, end at pos + 2; three or five
                        // fall through to the null below. The IPv4 part must also close the
                        // address, since the loop stops here.
                        if (groupOffset == pos + 2) {
                            pos += 2
                            break
                        }
                    }
                    return null
                }
                // Steps over the single ':' between groups.
                i++
            }
            groupStart = i
        }
        var groupValue = 0
        i = groupStart
        while (i < end) {
            // Each digit from of3.r adds four bits to the group, and a -1 from of3.r ends the
            // group.
            val digit = of3.r(s[i])
            if (digit == -1) break
            groupValue = (groupValue shl 4) + digit
            i++
        }
        val hexLength = i - groupStart
        // A group needs one to four digits, so an empty group or "12345" fails.
        if (hexLength == 0 || hexLength > 4) return null
        // The group is stored high byte first.
        dst[pos++] = ((groupValue ushr 8) and 0xff).toByte()
        dst[pos++] = (groupValue and 0xff).toByte()
    }

    // Fewer than 16 bytes is valid only when a "::" stands for the missing groups.
    if (pos != 16) {
        if (compressIndex == -1) return null
        val copyLength = pos - compressIndex
        // Moves the bytes written after the compression to the end of the array, then zeroes the
        // gap left between them. With pos 6 and compressIndex 4, the copy length is 2 and bytes 4
        // through 13 become 0.
        System.arraycopy(dst, compressIndex, dst, 16 - copyLength, copyLength)
        Arrays.fill(dst, compressIndex, 16 - pos + compressIndex, 0.toByte())
    }
    // For 16 bytes that form an IPv4-mapped address, getByAddress returns a 4-byte Inet4Address;
    // normalizeHost handles that case.
    return InetAddress.getByAddress(dst)
}

/**
 * Ended sessions are never usable. Any other session is usable when it needs the user, when
 * isBusy() holds, or when updatedAt is less than 86,400,000 ms (one day) before l. An idle session
 * last updated 25 hours before l fails all three.
 */
fun isUsable(nr: nr2, l: Long): Boolean =
    nr.phase != k62.Ended && (nr.state == at2.NeedsYou || nr.isBusy() || l - nr.updatedAt < 86_400_000L)

@JvmName("roundPackedVector")
fun packRoundedVector(l: Long): Long {
    val round = Math.round(java.lang.Float.intBitsToFloat((l shr 32).toInt()))
    // toLong sign-extends a negative y to all ones above it; masking the low int keeps those ones
    // out of the high half.
    return (Math.round(java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
            (round.toLong() shl 32)
}

/**
 * Returns the host in one canonical form, or null when it has none. Text containing a colon is
 * read as IPv6, with or without brackets; anything else goes through IDN and a character check.
 */
fun normalizeHost(s: String): String? {
    var i = 0
    var longestRunOffset = -1
    // Any ':' sends the text down the IPv6 path; a text with a colon that fails to parse never
    // reaches the IDN branch and returns null.
    if (s.contains(":", false)) {
        val address = if (s.startsWith("[", false) && s.endsWith("]", false)) {
            ipv6Parse(1, s.length - 1, s)
        } else {
            ipv6Parse(0, s.length, s)
        }
        if (address != null) {
            val address2 = address.address
            if (address2.size == 16) {
                // Finds the longest run of all-zero 16-bit groups. Only runs of two or more groups
                // (4 bytes) qualify, and a later run of the same length does not replace an
                // earlier one because the test is strictly greater.
                var longestRunLength = 0
                var runStart = 0
                while (runStart < address2.size) {
                    var currentRunOffset = runStart
                    while (currentRunOffset < 16 && address2[currentRunOffset].toInt() == 0 && address2[currentRunOffset + 1].toInt() == 0) {
                        currentRunOffset += 2
                    }
                    val currentRunLength = currentRunOffset - runStart
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = currentRunLength
                    }
                    // The group at currentRunOffset is not zero, so the next run cannot start
                    // before the group after it.
                    runStart = currentRunOffset + 2
                }

                // Rebuilds the text group by group in an okio Buffer: "::" replaces the chosen
                // run, and every other group is written in hex without leading zeros. The bytes of
                // 2001:db8:0:0:1:0:0:1 hold two 4-byte runs, at offsets 4 and 10; the first wins,
                // which gives "2001:db8::1:0:0:1".
                val result = jv()
                while (i < address2.size) {
                    if (i == longestRunOffset) {
                        // This ':' plus the ':' written before the next group makes "::"; a run at
                        // offset 0 therefore gives "::1".
                        result.x(58)
                        i += longestRunLength
                        // A run that reaches the end has no group after it, so a second ':' is
                        // written to close the "::".
                        if (i == 16) {
                            result.x(58)
                        }
                        continue
                    }
                    if (i > 0) {
                        result.x(58)
                    }
                    val value = ((address2[i].toInt() and 0xff) shl 8) or (address2[i + 1].toInt() and 0xff)
                    result.z(value.toLong())
                    i += 2
                }
                return result.r()
            }
            if (address2.size != 4) {
                throw AssertionError("Invalid IPv6 address: '$s'")
            }
            return address.hostAddress
        }
    } else {
        try {
            // IDN.toASCII turns Unicode labels into their ASCII form and throws
            // IllegalArgumentException for a label it cannot convert; the catch below turns that
            // into null.
            val ascii = IDN.toASCII(s)
            // Locale.US keeps the case folding of ASCII letters the same on devices whose language
            // folds some letters differently.
            val lowercase = ascii.lowercase(Locale.US)
            // An empty result falls through to null.
            if (lowercase.length != 0) {
                for (c in lowercase) {
                    // Rejects control characters, DEL and anything non-ASCII, plus any
                    // character found in the listed set.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c, 0, false) != -1) {
                        return null
                    }
                }
                return lowercase
            }
        } catch (ignored: IllegalArgumentException) {
        }
    }
    return null
}

/**
 * Returns l with its alpha multiplied by f1 when f1 is below 1. An f1 of 1 or more, or NaN,
 * returns l untouched. Example: alpha 0.8 with f1 0.5 calls Color.withAlpha(0.4, l).
 */
fun scaleSize(f1: Float, l: Long): Long {
    if (!f1.isNaN() && !(f1 >= 1.0f)) {
        return Color.withAlpha(Color.alpha(l) * f1, l)
    }
    return l
}

/**
 * Maps a failure kind to its string resource, and a null kind reads the same as Unreachable. For a
 * kind without a string here, the else arm calls xh2.b() and returns null.
 */
fun getProblemMessage(resources: Resources, fb: ConnectionErrorKind?): String? {
    return when (fb) {
        null, ConnectionErrorKind.Unreachable -> resources.getString(R.string.problem_unreachable)
        ConnectionErrorKind.NoNetwork -> resources.getString(R.string.problem_no_network)
        ConnectionErrorKind.NoTailscale -> resources.getString(R.string.problem_no_tailscale)
        ConnectionErrorKind.NotRunning -> resources.getString(R.string.problem_not_running)
        ConnectionErrorKind.Tls -> resources.getString(R.string.problem_tls)
        ConnectionErrorKind.Cleartext -> resources.getString(R.string.problem_cleartext)
        ConnectionErrorKind.Unauthorized -> resources.getString(R.string.problem_unpaired)
        ConnectionErrorKind.CodeExpired -> resources.getString(R.string.problem_code_expired)
        ConnectionErrorKind.Server -> resources.getString(R.string.problem_server)
        else -> {
            xh2.b()
            null
        }
    }
}

// Adds an integer offset (packed in l1) to a float offset (packed in l).
fun addPackedVectors(l: Long, l1: Long): Long {
    // The high half of l is read as float bits, while the high half of l1 is read as a signed int
    // and added to it, so a negative offset subtracts. Example: l packs (1.5f, 2.0f) and l1 packs
    // (3, -1), and the result packs (4.5f, 1.0f) as float bits.
    val f = java.lang.Float.intBitsToFloat((l shr 32).toInt()) + (l1 shr 32).toInt()
    val f2 = java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt()) + (l1 and 0xFFFFFFFFL).toInt()

    return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
}

fun spreadBits(i: Int): Int {
    // Works on 3-bit slots (bits 3k, 3k+1, 3k+2). i2 holds each slot's middle bit and i3 each
    // slot's top bit, while the third mask keeps the bottom bits and bits 30–31 as they are.
    val i2 = i and 0x12492492
    val i3 = i and 0x24924924

    // In each slot the top two bits map 00 to 00, 01 and 10 to 01, and 11 to 11. Example:
    // 0b100_100 (36) becomes 0b010_010 (18). Every restart class here calls this on changed or 1
    // before composing again.
    return (i and 0xC9249249.toInt()) or ((i3 shr 1) or i2) or ((i2 shl 1) and i3)
}

/**
 * A ci2 passed in as a coroutine result carries a failure, and its exception is thrown here so the
 * resuming step fails. Any other value, null included, passes through.
 */
fun shouldSkipCheck(o: Any?) {
    if (o is ci2) {
        throw o.exception
    }
}

fun getLocalIpv4Addresses(): List<String> {
    // Any exception while listing interfaces ends in an empty list through this outer runCatching.
    return runCatching {
        // getNetworkInterfaces may return null, which is read as no interfaces.
        val nis = NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) } ?: emptyList<NetworkInterface>()
        nis.filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
            .flatMap { Collections.list(it.inetAddresses) }
            .filterIsInstance<Inet4Address>()
            // site-local addresses whose last octet is 1
            .filter { it.isSiteLocalAddress && it.address.last() == 1.toByte() }
            .map { it.hostAddress ?: "" }
            .filter { it.length > 0 }
    }.getOrDefault(emptyList())
}

fun getLocalInterfaceAddresses(): List<Any> {
    return runCatching {
        val nis = NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) } ?: emptyList<NetworkInterface>()
        nis.filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
            .flatMap { it.interfaceAddresses ?: emptyList() }
            .filter { it.address is Inet4Address && it.address.isSiteLocalAddress }
            .mapNotNull {
                // An address whose hostAddress is null is skipped by mapNotNull.
                val hostAddress = it.address.hostAddress
                if (hostAddress != null) k32(hostAddress, it.networkPrefixLength.toInt()) else null
            }
    }.getOrDefault(emptyList())
}

// Writes one node of a prefix trie over the sorted byte strings [fromIndex, toIndex).
fun buildTrie(
    nodeOffset: Long,
    node: jv,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>
) {
    // Writes ints into node. A select node holds its choice count, prefixIndex, one int per
    // distinct byte, then per byte either a leaf index (0 or more) or a negated child position. A
    // scan node holds -prefixLength, prefixIndex, the prefix bytes, then one leaf index or negated
    // child position. Positions count ints from the start of the whole output, which is why
    // nodeOffset is passed down. The strings in [fromIndex, toIndex) must be sorted.
    var from = fromIndex
    var offset = byteStringOffset
    if (from < toIndex) {
        // Every string must be at least offset bytes long. A shorter one reports "Failed
        // requirement." through gh.j, and nothing is written.
        for (k in from until toIndex) {
            if ((byteStrings[k] as yv).c() < offset) {
                gh.j("Failed requirement.")
                return
            }
        }
        var first = byteStrings[from] as yv
        val last = byteStrings[toIndex - 1] as yv
        val prefixIndex: Int
        // A string ending exactly at offset sorts first among those sharing this prefix. Its index
        // becomes prefixIndex, so a lookup that stops here can still match it, and the string
        // leaves the range.
        if (offset == first.c()) {
            prefixIndex = (indexes[from] as Number).toInt()
            from++
            first = byteStrings[from] as yv
        } else {
            prefixIndex = -1
        }
        // The first and last strings differ at this byte, so the sorted range splits into several
        // branches and needs a select node.
        if (first.f(offset) != last.f(offset)) {
            var selectChoiceCount = 1
            // Counts distinct bytes at offset by counting changes between neighbours, since
            // sorting keeps equal bytes together: bytes a, a, b, c give 3.
            for (k in from + 1 until toIndex) {
                if ((byteStrings[k - 1] as yv).f(offset) != (byteStrings[k] as yv).f(offset)) {
                    selectChoiceCount++
                }
            }
            // Children start after this node's ints: the ints already in node (size / 4), this
            // node's start, 2 header ints and two ints per choice. With an empty buffer,
            // nodeOffset 0 and three choices, the children start at int 8.
            val childNodesOffset = node.g / 4L + nodeOffset + 2L + selectChoiceCount * 2
            node.A(selectChoiceCount)
            node.A(prefixIndex)
            for (k in from until toIndex) {
                val rangeByte = (byteStrings[k] as yv).f(offset)
                if (k == from || rangeByte != (byteStrings[k - 1] as yv).f(offset)) {
                    // Each distinct byte is written once, in sorted order, as an unsigned value.
                    node.A(rangeByte.toInt() and 0xff)
                }
            }
            val childNodes = jv()
            var rangeStart = from
            while (rangeStart < toIndex) {
                val rangeByte = (byteStrings[rangeStart] as yv).f(offset)
                var rangeEnd = rangeStart + 1
                val next = rangeEnd
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex
                        break
                    }
                    if (rangeByte != (byteStrings[rangeEnd] as yv).f(offset)) {
                        break
                    }
                    rangeEnd++
                }
                // A branch of one string whose last byte is this one needs no child node; its
                // index is stored in place.
                if (next == rangeEnd && offset + 1 == (byteStrings[rangeStart] as yv).c()) {
                    node.A((indexes[rangeStart] as Number).toInt())
                } else {
                    // A child's position is negated so a reader can tell it from a leaf index,
                    // which is never negative. childNodes.g / 4 counts the ints that earlier
                    // siblings have already written.
                    node.A((childNodes.g / 4L + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                }
                rangeStart = rangeEnd
            }
            // Children go after all of this node's ints, at the positions childNodesOffset was
            // computed for.
            node.w(childNodes)
            return
        }
        // All strings in a sorted range share whatever prefix the first and last share, so only
        // those two are compared, and min keeps the scan inside the shorter one.
        val min = Math.min(first.c(), last.c())
        var prefixLength = 0
        var k = offset
        while (k < min && first.f(k) == last.f(k)) {
            prefixLength++
            k++
        }
        // A scan node's children start after its 2 header ints, its prefixLength byte ints and its
        // one pointer or leaf int.
        val childNodesOffset = node.g / 4L + nodeOffset + 2L + prefixLength + 1L
        node.A(-prefixLength)
        node.A(prefixIndex)
        val prefixEnd = offset + prefixLength
        while (offset < prefixEnd) {
            node.A(first.f(offset).toInt() and 0xff)
            offset++
        }
        // With one string left, the scan must have reached that string's end, and its index closes
        // the node; otherwise "Check failed." goes to gh.o.
        if (from + 1 == toIndex) {
            if (prefixEnd == (byteStrings[from] as yv).c()) {
                node.A((indexes[from] as Number).toInt())
                return
            }
            gh.o("Check failed.")
            return
        }
        val childNodes = jv()
        node.A((childNodes.g / 4L + childNodesOffset).toInt() * -1)
        // All remaining strings continue past prefixEnd, so the child resumes comparing there.
        buildTrie(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
        node.w(childNodes)
        return
    }
    // An empty range counts as a failed requirement.
    gh.j("Failed requirement.")
}

/**
 * Wraps e in the ci2 that shouldSkipCheck throws from when a step resumes.
 */
fun failureOf(e: Throwable): ci2 {
    return ci2(e)
}

/**
 * Copies a platform BackEvent into hv1, whose constructor takes swipeEdge first and the touch
 * point after progress.
 */
fun backEventOf(event: BackEvent): hv1 {
    val touchX = event.touchX
    val touchY = event.touchY
    val progress = event.progress
    val swipeEdge = event.swipeEdge
    // The frame time is read only from API 36 up; older levels get 0.
    val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
    return hv1(swipeEdge, progress, touchX, touchY, frameTime)
}

fun SectionHeader(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-34710730)
    // Each parameter gets a slot: text in bits 1–2 (4 changed, 2 same) and modifier in bits 4–5
    // (32 changed, 16 same). Bit 2 of defaults means the modifier was left out, and 0x30 marks
    // that slot settled so it never forces work.
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // The body runs unless text and modifier both read same, that is (dirty & 0x13) == 18 (2 +
    // 16), or bit 0 forces a run.
    val modifierValue: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // With the default bit set, the argument is ignored and Modifier is used; otherwise the
        // caller's modifier must be non-null.
        val resolved: Modifier = if (modifierDefault != 0) Modifier else modifier!!
        modifierValue = resolved
        // Locale.ROOT keeps the uppercasing free of language-specific letter rules.
        val upper = text.uppercase(Locale.ROOT)
        val style = Typography.f
        val muted = ColorPalette.k
        TextComposables.text(upper, Padding.padding(resolved, 0.0f, 14.0f, 0.0f, 8.0f, 5), style, muted, 0, 0, composer, 0, 48)
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    // endRestartGroup gives null when the body read no state, and then no restart is kept.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart keeps modifierValue, which is the resolved modifier after a run or the
        // caller's after a skip, together with the original changed and defaults.
        scope.d = ga1(text, modifierValue, changed, defaults, 1)
    }
}

/**
 * Treats the values read by index as a max-heap, removes every copy of the root value, and returns
 * that value. The children of index n sit at 2n + 1 and 2n + 2, so only indexes below size / 2
 * have children.
 */
fun removeTopValue(tt: tt1): Int {
    val top = tt.b(0)
    // Loops while the new root still equals top, so duplicates rise to the root one after another
    // and all go. Example: values 9, 9, 5 return 9 and leave only 5.
    while (tt.b != 0 && tt.b(0) == top) {
        tt.f(0, tt.c())
        tt.e(tt.b - 1)
        val size = tt.b
        val half = size ushr 1
        var index = 0
        // Sifts down: the value swaps with its larger child while that child is larger, and stops
        // at the first level where neither child is.
        while (index < half) {
            val value = tt.b(index)
            val right = (index + 1) * 2
            val left = right - 1
            val leftValue = tt.b(left)
            // Without a right child, only the left is compared; a right child wins only when it is
            // strictly larger than the left.
            if (right < size) {
                val rightValue = tt.b(right)
                if (rightValue > leftValue) {
                    if (rightValue > value) {
                        tt.f(index, rightValue)
                        tt.f(right, value)
                        index = right
                        continue
                    }
                    break
                }
            }
            if (leftValue <= value) {
                break
            }
            tt.f(index, leftValue)
            tt.f(left, value)
            index = left
        }
    }
    return top
}

/**
 * When nr.isCodex() holds, the result is aw2.Codex only with z set, else aw2.Sun. Otherwise a
 * providerId set to anything but the single id the code excludes gives aw2.Companion, and every
 * remaining case is aw2.Sun.
 */
fun resolveNodeKind(nr: nr2, z: Boolean): aw2 {
    val codex = nr.isCodex()
    val sun = aw2.Sun
    if (codex) {
        return if (z) aw2.Codex else sun
    }
    val p = nr.providerId
    return if (p != null && p != "anthropic" && !nr.isCodex()) aw2.Companion else sun
}

fun insertValue(tt: tt1, value: Int) {
    if (tt.b != 0 && (tt.b(0) == value || tt.b(tt.b - 1) == value)) {
        return
    }
    var index = tt.b
    tt.a(value)
    while (index > 0) {
        val parent = ((index + 1) ushr 1) - 1
        val parentValue = tt.b(parent)
        if (value <= parentValue) {
            break
        }
        tt.f(index, parentValue)
        index = parent
    }
    tt.f(index, value)
}

/**
 * An animation scope's frame copied into the animation's state (StepRunner kind 0, the animatable's frame step): its value,
 * velocity and frame time, its finish time once it has one, and whether it still runs.
 */
fun copyAnimationState(handle: ActionHandle, state: td) {
    // Each ActionHandle field feeds one AnimationState field, and nothing is read back.
    state.valueState.setValue(handle.progress.value)
    state.velocity = Equality.copy(handle.current)
    state.lastFrameTimeNanos = handle.position
    // Long.MIN_VALUE marks no finish time yet; in that case the state keeps the finish time it
    // had.
    if (handle.cutoff != Long.MIN_VALUE) state.finishedTimeNanos = handle.cutoff
    state.isRunning = handle.active.value as Boolean
}

/** A coroutine step's incoming result: a failure is thrown where the step resumes. */
fun throwIfFailed(result: Any?) {
    // A failure is this project's ResultFailure or Kotlin's, as kotlinx resumes with.
    ResultFactory.exceptionOrNull(result)?.let { throw it }
}

/**
 * Forwards to throwIfFailed.
 */
fun throwOnFailure(result: Any?) = throwIfFailed(result)

/** A small caps label above a group of rows. */
fun UppercaseLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    // Only the text gets a dirty slot, so (dirty & 3) == 2 skips when the text reads same and no
    // run is forced. The modifier is resolved outside the check, so a defaulted modifier becomes
    // Modifier even on a skip.
    composer.startRestartGroup(-1370454917)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    val modifierValue = if (defaults and 2 != 0) Modifier else modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        TextComposables.text(text.uppercase(Locale.ROOT), modifierValue, Typography.label, ColorPalette.muted, 1, 0, composer, 0, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart passes the resolved modifier with the original defaults.
    composer.endRestartGroup()?.block = { c, _ -> UppercaseLabel(text, modifierValue, c as Composer, spreadBits(changed or 1), defaults) }
}

/**
 * Walks from view up through its parents and returns the first LifecycleOwner (og1) tagged under
 * R.id.view_tree_lifecycle_owner. The walk ends with null at a parent that is not a View, such as
 * the root of a window.
 */
fun getCurrentScaleFactor2(view: View): og1? {
    var v: View? = view
    while (v != null) {
        val tag = v.getTag(R.id.view_tree_lifecycle_owner)
        val og = if (tag is og1) tag else null
        if (og != null) return og
        val parent = v.parent
        v = if (parent is View) parent else null
    }
    return null
}

@JvmName("getScaleFactor")
fun getCurrentScaleFactor(a: a80): Float {
    // Without a qs1 in the context the scale is 1.0. A negative scale fails the check (aa2.b).
    val qs = a.r(o2.i0) as qs1?
    val f = if (qs != null) qs.A() else 1.0f
    // A scale of exactly 0 passes; applyAnimationFrame reads it as finishing at once.
    if (f >= 0.0f) {
        return f
    }
    aa2.b("negative scale factor")
    return f
}

// packRoundedVector under the name a Java caller gives it.
fun roundPacked(l: Long): Long = packRoundedVector(l)

// SectionHeader's restart (kind 1 re-runs it with the changed flags of a restart).
class ga1(val text: String, val modifier: Modifier?, val changed: Int, val defaults: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets the force bit before spreadBits, so a restart always runs the body.
        SectionHeader(text, modifier, composer as Composer, spreadBits(changed or 1), defaults)
        return Unit
    }
}

// The built-in node's state (ConnectionSnapshot): a its state name, a() whether it is up with its proxy.
private val zc3.a: String get() = state
internal fun zc3.a(): Boolean = isUp()

// The frame time of a back event is reported from API 36 on; the SDK the app builds against has no
// getter for it, so it is read where the platform has one and is 0 otherwise.
private val BackEvent.frameTimeMillis: Long
    get() = runCatching { javaClass.getMethod("getFrameTimeMillis").invoke(this) as Long }.getOrDefault(0L)


// okio's Buffer and ByteString by the names this file calls their members: x writes a byte, z a
// number in hex, A an int, w a whole buffer; r reads it all as UTF-8, g is its size; c() is a byte
// string's size, f(i) a byte of it.
private fun jv.x(b: Int) = writeByte(b)
private fun jv.z(v: Long) = writeHexadecimalUnsignedLong(v)
private fun jv.A(i: Int) = writeInt(i)
private fun jv.w(source: jv) = writeAll(source)
private fun jv.r(): String = readUtf8()
private val jv.g: Long get() = size
private fun yv.c(): Int = size
private fun yv.f(index: Int): Byte = this[index]

// A coroutine context's element by its key; the motion scale (MotionDurationScale) as A(); o2.i0 (o2.java) its
// key; aa2.b a failed check.
private fun a80.r(key: Any?): Any? = get(key as kotlin.coroutines.CoroutineContext.Key<*>)
private fun qs1.A(): Float = scaleFactor
private val aa2 = object {
    fun b(message: String) = gh.o(message)
}

// A picker sheet's initial search query: an empty text state (rememberSaveable's init).
class im1(val kind: Int) : Provider2 {
    override fun invoke(): Any? = StateFactory.mutableStateOf("")
}
// A week day's toggle (WeekdaySelector): the days with the day added, or taken out when it was in,
// in order, go to onToggle.
class a72(val days: List<*>, val day: Int, val onToggle: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(checked: Any?): Any? {
        // Toggling keeps the list sorted: days [1, 3] with day 2 give [1, 2, 3], and with day 3
        // they give [1]. The filter removes every copy of day.
        val next = if (days.contains(day)) days.filter { it != day } else (days + day).sortedBy { it as Int }
        return onToggle.invoke(next)
    }
}
// A week day's semantics: its long name (labels[day - 1]) as the content description.
class ym0(val labels: List<*>, val day: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // WeekdaySelector passes days 1 to 7, so labels[day − 1] covers indexes 0 to 6.
        ActionDispatcher.setContentDescription(receiver as Receiver, labels[day - 1] as String)
        return Unit
    }
}
// DateStrip under the name ContentLambda2 6, its restart, calls.
fun dateRange(selected: LocalDate, start: LocalDate, onSelect: Mapper2, modifier: Modifier, composer: Composer, changed: Int) =
    DateStrip(selected, start, onSelect, modifier, composer, changed)
// DateStrip's effect: the list scrolls to the selected day.
class k(val days: List<*>, val selected: LocalDate, val state: androidx.compose.foundation.lazy.LazyListState, val frame: Any?, val kind: Int) : zs0 {
    override fun h(scope: Any?, continuation: Any?): Any? {
        // A selected day outside the strip leaves the scroll where it is.
        val index = days.indexOf(selected)
        if (index < 0) return Unit
        @Suppress("UNCHECKED_CAST")
        return (suspend { state.scrollToItem(index, 0) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
// DateStrip's days (kind 8): each a chip with its short week day and its day of the month, the selected one
// in the accent colour; a tap selects it. Kind 14 is a text field cursor's draw (ComposeLambdaHolder 12):
// DispatchLambda2's body of that kind over the same captures.
class z2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : Function1<Any?, Any?>, vs0 {
    private val days: List<*> get() = first as List<*>
    private val selected: LocalDate get() = second as LocalDate
    private val strings: LocalizedContext get() = fourth as LocalizedContext
    @Suppress("UNCHECKED_CAST")
    private val onSelect: Function1<Any?, Any?> get() = fifth as Function1<Any?, Any?>

    override fun j(value: Any?): Any? = invoke(value)

    override fun invoke(scope: Any?): Any? {
        // Kind 14 hands the five captures on unchanged; the casts below hold only for kind 8.
        if (kind == 14) return DispatchLambda2(first, second, third, fourth, fifth, kind).map(scope)
        // dayOfWeek.value runs from Monday = 1 to Sunday = 7, so names[value − 1] expects the
        // array to start on Monday; a Sunday reads names[6].
        val names = strings.a.getStringArray(R.array.au_day_short)
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(days.size) { index ->
            val composer = androidx.compose.runtime.currentComposer as Composer
            val day = days[index] as LocalDate
            val on = day == selected
            // A chip uses the accent background when its day equals selected, and its tap calls
            // onSelect with the day itself, not the index.
            val chip = Padding.padding(FocusTraversalUtils.clickable(ModifierUtils.background(Modifier, if (on) ColorPalette.accent else ColorPalette.surfaceColor,
                RoundedCornerDefaults.rounded(12.0f)), null, true, null, null, Provider2 { onSelect.invoke(day) }, 0), 12.0f, 8.0f)
            val policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ComposeConstants.start, composer, 0)
            // The chip's column node gets its policy, key hash, locals and modifier before its two
            // texts, and end(true) closes it.
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, chip)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy)
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer)
            Applier.syncNode(composer)
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized)
            val color = if (on) ColorPalette.onAccent else ColorPalette.text
            TextComposables.text(names[day.dayOfWeek.value - 1], null, Typography.caption, color, 1, 0, composer, 0, 0)
            TextComposables.text(day.dayOfMonth.toString(), null, Typography.body, color, 1, 0, composer, 0, 0)
            composer.end(true)
        }
        return Unit
    }
}
// A pill's tap (kind 4): a key-press haptic on the view, then onClick.
class dz(val view: View, val onClick: Provider2, val kind: Int) : Provider2 {
    override fun invoke(): Any? {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
        return onClick.invoke()
    }
}
// A localized context's resources under the name this file reads them by.
private val LocalizedContext.a: Resources get() = resources
// A choice row's mark (dx.q; TextFieldComposables.q in Java): a ring in the muted colour, filled with the
// accent colour when selected (bit 2 of defaults leaves the colour at the accent).
object HelperMarks {
    /**
     * Bit 2 of defaults means color was left out, and the accent then tints both the ring and the
     * dot.
     */
    fun q(selected: Boolean, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val tint = if ((defaults and 2) != 0) ColorPalette.accent else color
        uu2.g(0, { scope: Any? ->
            val draw = scope as DrawScope
            DrawScope.drawCircle(draw, if (selected) tint else ColorPalette.muted, 0.0f, 0L, 1.0f, Outline(2.0f * draw.density, 4.0f, 0, 0, 0), 2 or 4 or 8)
            // The inner dot appears only when selected, with a radius of a quarter of the smaller
            // side: a 40 px box gives 10 px.
            if (selected) DrawScope.drawCircle(draw, tint, Math.min(draw.width, draw.height) / 4, 0L, 1.0f, null, 4 or 8 or 16)
            Unit
        }, composer, SizeModifiers.size(Modifier, 20.0f))
    }
}

/**
 * A session's block as a badge (RenderLambda restarts it): what it waits on, in the alert colour when it won't go on by
 * itself (BlockedState.isSevere), else muted; nothing while the session is not blocked.
 */
@androidx.compose.runtime.Composable
fun SessionStateBadge(session: nr2, blocked: BlockedState? = null) {
    // An explicit blocked wins over the session's own; with both null, nothing is drawn.
    val block = blocked ?: session.blocked ?: return
    // The badge shows the block's text and falls back to its reason when the text is null.
    TextBadge(block.text ?: block.reason, if (block.isSevere()) ColorPalette.statusAlert else ColorPalette.textMuted, null)
}

/**
 * An item of the voice controls by its kind (ContentLambda's content arm); its body is in no file of the first commit and
 * no kind of item is named anywhere, so it emits nothing (13:20 decision: its plainest form).
 */
@androidx.compose.runtime.Composable
@Suppress("UNUSED_PARAMETER")
fun itemContent(kind: ItemKind, content: ServiceHolder) {
}

/** A device in a pick list (DispatchLambda 1 runs it again): its body is in no file of the first commit. A selectable row of its name. */
fun DeviceItem(device: DeviceEntry, selected: Boolean, @Suppress("UNUSED_PARAMETER") modifier: Reducer, onClick: Provider2, composer: Composer, changed: Int) =
    SelectableRow(device.name, null, selected, null, onClick, composer, 0, 8)

fun OptionCard(icon: jk, title: String, onClick: Provider2, note: String?, content: e30, composer: Composer, changed: Int) {
    composer.startRestartGroup(-299463775)
    // There are five slots: icon by ordinal (so it compares by enum position), title, onClick by
    // instance, note, and content by instance. A slot already settled in changed keeps the
    // caller's bits instead of asking the composer.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(note)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, which means every slot reads same; any changed slot runs
    // the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fill = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
        // A note gives the card ColorPalette.p as its background; without a note the badge gets
        // null.
        val background: Color? = if (note != null) Color(ColorPalette.p) else null
        // The card's inside is cg kind 7 over onClick, content, note, icon and title, kept under
        // one key so it updates in place.
        LinkComposablesKt.badge(fill, background, null, null, null, null, composableLambda(composer, 1212321878, true, cg(onClick, content, note, icon, title, 7)), composer, 1572870, 60)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ak(icon, title, onClick, note, content, changed, 4)
    }
}


fun ChoiceChip(changed: Int, onToggle: Function1<Any?, Any?>, composer: Composer, modifier: Modifier, label: String, selected: Boolean) {
    composer.startRestartGroup(-229039898)
    // Slots are label 4/2, selected 32/16 and onToggle 256/128, plus a fixed 0xc00 for the
    // modifier. The check (dirty & 0x493) != 1170 therefore responds only to the first three.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changedInstance(onToggle)) 256 else 128) or 0xc00
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = Modifier
        val height = SizeModifiers.heightIn(companion, 48.0f, 0.0f, 2)
        // The interaction source is created on first composition and reused from its slot
        // afterwards.
        val source = composer.rememberedValue()
        val toggleable = q91.X(height, selected, (if (source === EmptyMarker.EMPTY) ComposeUtils.createRegistered(composer) else source) as CompositionHolder, true, SemanticRole(1), onToggle)
        // Two nested centring boxes: the outer one carries the 48 dp heightIn and q91.X's
        // modifier, and the inner pill, padded 14 by 7, holds the text.
        val outerPolicy = BoxMeasurePolicy(Alignment.CENTER, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, toggleable)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = ComposeConstants.CONSTRUCTOR
        if (inserting) composer.createNode(factory) else composer.useNode()
        val policySetter = ComposeConstants.SET_MEASURE_POLICY
        Applier.set(policySetter, composer, outerPolicy)
        val hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS
        ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
        Applier.syncNode(composer)
        val modifierSetter = ComposeConstants.SET_MODIFIER
        Applier.set(modifierSetter, composer, materialized)
        val pill = Padding.padding(db2.s(q91.q(companion, cj2.a), selected, null, 0L, 6), 14.0f, 7.0f)
        val innerPolicy = BoxMeasurePolicy(Alignment.TOP_START, false)
        val innerHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap()
        val innerModifier = ModifierMaterializer.materialize(composer, pill)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        Applier.set(policySetter, composer, innerPolicy)
        ComposeUtils.applyWithWriter(composer, innerLocals, hashSetter, innerHash, composer)
        Applier.syncNode(composer)
        Applier.set(modifierSetter, composer, innerModifier)
        // The text colour switches with selected between ColorPalette.m and j, and dirty & 0xe
        // hands on the label's slot.
        TextComposables.text(label, null, Typography.e, if (selected) ColorPalette.m else ColorPalette.j, 0, 0, composer, dirty and 0xe, 50)
        composer.end(true)
        composer.end(true)
        // After a run the restart gets Modifier; after a skip it gets the caller's modifier.
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = g72(label, selected, onToggle, modifierValue, changed)
    }
}

fun NoticeBanner(text: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1954880229)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(color)) 32 else 16) or 0x180
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The container is built from the colour at 0.08 and 0.35 alpha and a 12 dp rounded shape.
        val shape = cj2.a(12.0f)
        val companion = Modifier
        val container = uu2.Z(
            n2.o(n71.g(q91.q(SizeModifiers.fillMaxWidth(companion, 1.0f), shape), Color.withAlpha(0.08f, color), l02.d), Color.withAlpha(0.35f, color), shape),
            12.0f
        )
        val rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.top, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, container)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy)
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer)
        Applier.syncNode(composer)
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized)
        // The dot's first slot takes the colour's slot: bits 4–5 shifted right by 3 land on bits
        // 1–2, and 0x30 marks the dot's modifier slot as settled.
        StatusDot(((dirty shr 3) and 0xe) or 0x30, color, composer, Padding.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13))
        Spacers.spacer(composer, SizeModifiers.width(companion, 10.0f))
        TextComposables.text(text, null, Typography.e, ColorPalette.i, 0, 0, composer, dirty and 0xe, 50)
        composer.end(true)
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = c72(text, color, modifierValue, changed, 0)
    }
}

class g72(val label: String, val selected: Boolean, val onToggle: Function1<Any?, Any?>, val modifier: Modifier, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChoiceChip(spreadBits(changed or 1), onToggle, composer as Composer, modifier, label, selected)
        return Unit
    }
}

class c72(val text: String, val color: Long, val modifier: Modifier, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        NoticeBanner(text, color, modifier, composer as Composer, spreadBits(changed or 1))
        return Unit
    }
}

fun PopupContainer(onClose: Provider2, modifier: Modifier, state: be1, properties: pe1, composer: Composer, changed: Int) {
    composer.startRestartGroup(1055276397)
    // Every argument gets a slot, onClose by instance. The body passes state, modifier, properties
    // and n41.K's form of onClose to ud1 kind 0.
    val dirty = (if (composer.changedInstance(onClose)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changed(state)) 256 else 128) or (if (composer.changed(properties)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val currentOnClose = n41.K(onClose, composer)
        t31.e(composableLambda(composer, -933153643, true, ud1(state, modifier, properties, currentOnClose, 0)), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ei(onClose, modifier, state, properties, changed)
    }
}

/**
 * Runs zs once with zm1 and zm. A throw becomes an n20, so it takes the same path as a returned
 * value. COROUTINE_SUSPENDED is passed straight back; anything else goes through zm.Z, and a ko3.g
 * answer from zm.Z also yields COROUTINE_SUSPENDED.
 */
fun runAndRetry(zm: zm2, zm1: zm2, zs: zs0): Any? {
    var m: Any? = try {
        zs.h(zm1, zm)
    } catch (ex: Throwable) {
        n20(ex, false)
    }
    var result: Any? = COROUTINE_SUSPENDED
    if (m !== result) {
        val z = zm.Z(m)
        if (z !== ko3.g) {
            // An n20 coming out of zm.Z is rethrown as its a; any other value goes through ko3.W.
            if (z is n20) throw z.a
            result = ko3.W(z)
        }
    }
    return result
}

/**
 * Packs f1's raw float bits high and f2's low: (1.0f, 2.0f) packs to 0x3F800000_40000000.
 */
fun packFloats(f1: Float, f2: Float): Long {
    val l = java.lang.Float.floatToRawIntBits(f1).toLong()
    // A negative float's bits would sign-extend, so they are masked to keep them out of the high
    // half.
    val packed = (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL) or (l shl 32)
    ta3.c
    return packed
}

// Hand-written state machine: label 0 starts the animation, labels 1 and 2 resume after a frame.
fun runAnimation(
    state: td,
    animation: nd,
    startTime: Long,
    block: Function1<Any?, Any?>,
    continuation: d70
): Any? {
    val policyKey = o2.f0
    val cont: l23
    // An l23 with its top bit set is being resumed by this function: clearing the bit and reusing
    // the object keeps its saved locals. Any other continuation is wrapped in a new l23.
    if (continuation is l23 && (continuation.n and Int.MIN_VALUE) != 0) {
        continuation.n = continuation.n - Int.MIN_VALUE
        cont = continuation
    } else {
        cont = l23(continuation)
    }
    val context = cont.g
    val result = cont.m
    val label = cont.n
    val suspended = COROUTINE_SUSPENDED
    val holder: ag2
    val currentState: td
    val currentAnimation: nd
    val currentBlock: Function1<Any?, Any?>
    var initialValue: Any? = null
    var initialVelocity: yd? = null
    // Labels 1 and 2 restore state, animation, block and holder from the fields saved before the
    // suspension.
    if (label != 0) {
        if (label != 1 && label != 2) {
            gh.o("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        holder = cont.l
        currentBlock = cont.k
        currentAnimation = cont.j
        currentState = cont.i
    } else {
        // Label 0 starts fresh, taking the value and velocity at play time 0 from the animation.
        shouldSkipCheck(result)
        initialValue = animation.b(0L)
        initialVelocity = animation.f(0L)
        holder = ag2()
        currentState = state
        currentAnimation = animation
        currentBlock = block
    }
    try {
        // A resume only checks its result and goes on to the loop. A fresh start with
        // Long.MIN_VALUE waits for a frame to fix the start time; otherwise a frame is built at
        // startTime and applied at once.
        if (label != 0) {
            shouldSkipCheck(result)
        } else if (startTime == Long.MIN_VALUE) {
            val scale = getCurrentScaleFactor(context)
            val firstFrame = i23(holder, initialValue, animation, initialVelocity, state, scale, block)
            // Locals are saved in the continuation and the label is set before suspending, so a
            // resume finds the same objects.
            cont.i = state
            cont.j = animation
            cont.k = block
            cont.l = holder
            cont.n = 1
            val frameResult = if (animation.a()) {
                if (cont.f().r(policyKey) != null) {
                    throw ClassCastException()
                }
                n41.s(cont.f()).a(firstFrame, cont)
            } else {
                n41.s(context).a(il(firstFrame, 19), cont)
            }
            if (frameResult === suspended) {
                return suspended
            }
        } else {
            // animateValue and animateDecay pass the state's last frame time here when their z is
            // set, so the animation carries on from that time without waiting.
            val frame = rd(initialValue, animation.d(), initialVelocity, startTime, animation.e(), startTime, j23(0, state))
            val scale = getCurrentScaleFactor(context)
            applyAnimationFrame(frame, startTime, scale, animation, state, block)
            holder.f = frame
        }
        // Each pass waits for a frame until holder.f's running flag goes false, the flag
        // applyAnimationFrame clears when the animation reports it has finished.
        while (true) {
            val frameContext = cont.g
            val frame = holder.f as rd
            if (!(frame.i.value as Boolean)) {
                return Unit
            }
            // The motion scale is read again for every frame, so a change of scale in the context
            // takes effect mid-animation.
            val scale = getCurrentScaleFactor(frameContext)
            val nextFrame = k23(holder, scale, currentAnimation, currentState, currentBlock)
            // The locals are saved again before each frame with label 2, so a resume skips the
            // first-frame branch.
            cont.i = currentState
            cont.j = currentAnimation
            cont.k = currentBlock
            cont.l = holder
            cont.n = 2
            val frameResult = if (currentAnimation.a()) {
                if (cont.f().r(policyKey) != null) {
                    throw ClassCastException()
                }
                n41.s(cont.f()).a(nextFrame, cont)
            } else {
                n41.s(frameContext).a(il(nextFrame, 19), cont)
            }
            if (frameResult === suspended) {
                return suspended
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the current frame is marked as not running.
        val frame = holder.f as rd?
        if (frame != null) {
            frame.i.value = false
        }
        // The state's isRunning is cleared only while its last frame time still matches this
        // frame's, so a newer animation already writing to the state keeps its flag.
        val last = holder.f as rd?
        if (last != null && last.g == currentState.i) {
            currentState.k = false
        }
        // The cancellation is rethrown, so the caller still sees it.
        throw e
    }
}

fun animateValue(
    state: td,
    f1: Float?,
    sd: sd,
    z: Boolean,
    vs: Function1<Any?, Any?>,
    d: d70
): Any? {
    // The animation v33 runs from the state's current value and velocity toward f1 under spec sd.
    // With z set it starts at the state's last frame time; otherwise Long.MIN_VALUE makes it wait
    // for the next frame.
    val value = state.g.value
    val f2 = state.f
    val h = state.h
    val animation: nd = v33(sd, f2, value, f1, h)
    val animateVector =
        runAnimation(state, animation, if (z) state.i else Long.MIN_VALUE, vs, d)
    // A finished run gives Unit, and only COROUTINE_SUSPENDED is passed back.
    return if (animateVector === COROUTINE_SUSPENDED)
        animateVector
    else Unit
}

/**
 * Keeps a tl2 through t31.L with tl2.j and an initializer ul2(0) that is remembered once. The
 * density is written into it on every call, so it follows the density currently provided.
 */
fun rememberSheetState(wt: Composer): tl2 {
    wt.startReplaceGroup(1967007413)
    val os = arrayOfNulls<Any>(0)
    var z: Any? = wt.rememberedValue()
    if (z === EmptyMarker.EMPTY) {
        z = ul2(0)
        wt.updateRememberedValue(z)
    }
    val ks = z as Provider2
    val sheetState = t31.L(os, tl2.j, ks, wt, 384) as tl2
    val density = wt.consume(yl2.a) as wl2
    sheetState.h = density
    // end(false) closes the replace group opened at the top.
    wt.end(false)
    return sheetState
}

fun getCharacterRange(j: j73, i: Int): th2 {
    val a = j.a
    val b = j.b
    // Empty text always goes to j.h(i). Otherwise j.a(i) is used when b.d gives i the same value
    // as i − 1 or i + 1, and the bounds tests keep both neighbours inside the text.
    if (a.a.g.length == 0) {
        return j.h(i)
    }
    val d = b.d(i)
    return if ((i != 0 && d == b.d(i - 1)) || (i != a.a.g.length && d == b.d(i + 1))) {
        j.a(i)
    } else {
        j.h(i)
    }
}

fun getCursorHorizontalOffset(
    j: j73,
    i: Int,
    z: Boolean,
    z2: Boolean,
): Long {
    val paragraphs = j.b
    val size = j.c
    val line = paragraphs.d(i)
    // An offset whose paragraphs.d value is at or past paragraphs.f returns the fixed constant
    // without reading any layout.
    if (line >= paragraphs.f) {
        return 9205357640488583168L
    }
    // When z and z2 differ, the offset itself is tested; when they agree, the one before it is
    // tested (never below 0). Comparing that with j.h(i) picks which of the two line-layout
    // readers gives x.
    val isLtr = j.a(if ((z && !z2) || (!z && z2)) i else Math.max(i - 1, 0)) == j.h(i)
    paragraphs.l(i)
    val length = (paragraphs.a.f as ee).g.length
    val h = paragraphs.h
    // The offset at the very end of the text belongs to the last paragraph (j7.E); any other
    // offset is found with gt2.y.
    val paragraph = h[if (i == length) j7.E(h) else gt2.y(i, h)] as y32
    val layout = paragraph.a
    val offset = paragraph.d(i)
    val lineLayout = layout.d
    // x goes through gt2.r with 0 and the width (the high half of size), and y with 0 and the
    // height (the low half). Both are then packed as float bits, x high.
    val x = gt2.r(if (isLtr) lineLayout.i(offset, false) else lineLayout.j(offset, false), 0.0f, (size shr 32).toInt())
    val y = gt2.r(paragraphs.b(line), 0.0f, (size and 0xFFFFFFFFL).toInt())
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}


/**
 * Writes the frame back into the state: the value, each velocity component into the state's
 * existing vector in place, then the finish time, last frame time and running flag.
 */
fun copyAnimationState(frame: rd, state: td) {
    val value = frame.e.value
    state.g.value = value
    val h = state.h
    val f = frame.f
    val b = h.b()
    // Copies as many components as the state's vector holds, so the frame's vector must have at
    // least that many.
    for (i in 0 until b) {
        h.e(f.a(i), i)
    }
    state.j = frame.h
    state.i = frame.g
    state.k = frame.i.value as Boolean
}


/**
 * Bit 2 of mask replaces the spec with rw0.h0(0, 7, null). Mask 7 sets bits 2 and 4, so that
 * spring gets stiffness 1500, no threshold and damping 1. Bit 8 replaces the block with ny2(9).
 * Without those bits, the given arguments must be non-null.
 */
fun animateValueDefault(state: td, f1: Float?, wy: wy2?, z: Boolean, vs: Function1<Any?, Any?>?, d: d70, mask: Int): Any? {
    return animateValue(
        state,
        f1,
        if ((mask and 2) != 0) rw0.h0(0.0f, 7, null) else wy!!,
        z,
        if ((mask and 8) != 0) ny2(9) else vs!!,
        d
    )
}

fun applyAnimationFrame(frame: rd, frameTime: Long, scale: Float, animation: nd, state: td, block: Function1<Any?, Any?>) {
    // Play time is the time since frame.c divided by the scale, so scale 2 plays at half speed: 32
    // units of frame time give 16 of play. Scale 0 jumps straight to animation.c().
    val playTime: Long = if (scale == 0.0f) {
        animation.c()
    } else {
        ((frameTime - frame.c) / scale).toLong()
    }
    frame.g = frameTime
    val value = animation.b(playTime)
    frame.e.value = value
    frame.f = animation.f(playTime)
    // Once animation.g reports the play time finished, the finish time is set to this frame's time
    // and the running flag is cleared, which ends runAnimation's loop.
    if (animation.g(playTime)) {
        frame.h = frame.g
        frame.i.value = false
    }
    // The state is updated before block runs, so block already sees the new state.
    copyAnimationState(frame, state)
    block.invoke(frame)
}

/**
 * Animates a fresh AnimationState from 0 to target with zero starting velocity, and block og0(2,
 * zs) receives each frame. Bit 8 of mask gives the default spring: stiffness 1500, damping 1, no
 * threshold.
 */
fun animateFromZero(target: Float, spec: ad3?, zs: zs0, m: m23, mask: Int): Any? {
    val animationSpec: sd = if ((mask and 8) != 0) rw0.h0(0.0f, 7, null) else spec!!
    val converter = l02.g
    val initialValue = 0.0f
    val targetValue = target
    val initialVelocity = 0.0f
    val toVector = converter.a
    // If the converter gives no vector for the velocity, a zeroed copy of the initial value's
    // vector is used instead.
    val velocityVector = toVector.j(initialVelocity) as yd?
    val initialVector = velocityVector ?: (toVector.j(initialValue) as yd).c()
    val animation = v33(animationSpec, converter, initialValue, targetValue, initialVector)
    var result = runAnimation(td(converter, initialValue, initialVector, 56), animation, Long.MIN_VALUE, og0(2, zs), m)
    val done = Unit
    val suspended = COROUTINE_SUSPENDED
    if (result !== suspended) {
        result = done
    }
    if (result === suspended) {
        return result
    }
    return done
}

fun animateDecay(state: td, decay: y90, z: Boolean, vs: Function1<Any?, Any?>, d: d70): Any? {
    val value = state.g.value
    val h = state.h
    val converter = state.f
    // Runs the decay x90 from the state's current value and velocity; z carries on from the
    // state's last frame time, as in animateValue.
    val result = runAnimation(state, x90(decay, converter, value, h), if (z) state.i else Long.MIN_VALUE, vs, d)
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}




// An animation's state (AnimationState) by the names this file reads it under: g its value state, f
// its converter, h its velocity, i and j the last frame's and the finish's time, k whether it runs.
private val td.g get() = valueState
private val td.f get() = converter
private var td.h: yd
    get() = velocity
    set(value) { velocity = value }
private var td.i: Long
    get() = lastFrameTimeNanos
    set(value) { lastFrameTimeNanos = value }
private var td.j: Long
    get() = finishedTimeNanos
    set(value) { finishedTimeNanos = value }
private var td.k: Boolean
    get() = isRunning
    set(value) { isRunning = value }
// An animation vector (FloatSeries): b() its size, a(i) a value, e(value, i) sets one.
private fun yd.b(): Int = size()
private fun yd.a(index: Int): Float = valueAt(index)
private fun yd.e(value: Float, index: Int) = set(value, index)

// runAnimation in the form animateFromZero calls it, its caller's frame a suspend lambda (m23): a frame that hands the
// animation's end on to it.
private fun runAnimation(state: td, animation: nd, startTime: Long, block: Function1<Any?, Any?>, continuation: m23): Any? =
    runAnimation(state, animation, startTime, block, object : d70(continuation) {
        override fun r(result: Any?): Any? {
            shouldSkipCheck(result)
            return result
        }
    })

// A frame clock's next frame by the name runAnimation waits on it, its frame the continuation; a converter's (ScreenPair's)
// a its value-to-vector side, j a function's call, c() a vector of zeros of a vector's size.
private fun MonotonicFrameClock.a(onFrame: Any, frame: Continuation<Any?>): Any? =
    suspend { awaitFrame(onFrame as Function1<*, *>) }.startCoroutineUninterceptedOrReturn(frame)
private val ScreenPair.a: Mapper2 get() = first
private fun Mapper2.j(value: Any?): Any? = map(value)
private fun yd.c(): yd = copy().also { it.reset() }

fun getRoundedProgress(jf: jf3): Float? {
    val d = jf.d
    if (d != null) {
        // Passes d × 100 through n2.z and divides by 100. A result of 0 or below, or a null rate,
        // gives null.
        val f = (n2.z(d.toFloat() * 100.0f)) / 100.0f
        if (f > 0.0f) return f
    }
    return null
}

fun roundToMinute(jf: jf3, l: Long): Long {
    val c = jf.c
    // Only a TimeLimit gives a time; any other limit, or none, returns 0.
    val ff = c as? ff3 ?: return 0L
    // Adds the remaining time to l and rounds to the nearest whole minute, halves up. Example: l
    // of 1,000,000 with 15,000 left is 1,015,000, which becomes 1,020,000.
    return ((l + ff.a + 30_000L) / 60_000L) * 60_000L
}

// A usage window (UsageBound) by the names getRoundedProgress and roundToMinute read it under: c what ends it, d its
// rate in percent a minute; a TimeLimit's a is the milliseconds until the window runs full.
private val jf3.c get() = limit
private val jf3.d get() = rate
private val ff3.a get() = remainingMs

fun getProblemText(resources: Resources, fb: ConnectionErrorKind?): String? {
    // For these two kinds, when the built-in node is up (yc3.c().a()), problem_node_unreachable
    // replaces the kind's own message.
    if (fb == ConnectionErrorKind.NoTailscale || fb == ConnectionErrorKind.Unreachable) {
        if (yc3.c().a()) {
            return resources.getString(R.string.problem_node_unreachable)
        }
    }
    return getProblemMessage(resources, fb)
}

fun getConnectionProblem(resources: Resources, kh: Link): String? {
    val b = kh.problem
    // These four kinds skip the route analysis and go straight to getProblemText.
    if (b != ConnectionErrorKind.NoNetwork && b != ConnectionErrorKind.Unauthorized && b != ConnectionErrorKind.Server && b != ConnectionErrorKind.Cleartext) {
        val e = kh.tried
        val wj: RouteProblem? = run {
            // Route detail is read only when e.chosen is null. A route whose status is Skipped
            // counts as absent.
            if (e != null && e.chosen == null) {
                var local = e.resultFor(RouteType.Local)
                val skipped = FailureReason.Skipped
                if (local == null || local.reason == skipped) {
                    local = null
                }
                var tailnet = e.resultFor(RouteType.Tailscale)
                if (tailnet == null || tailnet.reason == skipped) {
                    tailnet = null
                }
                // Example: local fails with PinWrong while tailnet is Ok. Neither WrongMac return
                // fires, and with both routes present the result is Both.
                if (local?.reason == FailureReason.PinWrong) {
                    if (tailnet == null) {
                        return@run RouteProblem.WrongMac
                    }
                    val tailnetStatus = tailnet.reason
                    if (tailnetStatus == null || tailnetStatus != FailureReason.Ok) {
                        return@run RouteProblem.WrongMac
                    }
                }
                // Otherwise the remaining routes pick Both, LocalOnly or TailnetOnly. With no
                // routes left, kh.failedOver is consulted next, then getProblemText.
                if (local != null && tailnet != null) RouteProblem.Both
                else if (local != null) RouteProblem.LocalOnly
                else if (tailnet != null) RouteProblem.TailnetOnly
                else null
            } else {
                null
            }
        }
        if (wj != null) {
            return when (wj) {
                RouteProblem.Both -> resources.getString(R.string.problem_route_both)
                RouteProblem.LocalOnly -> resources.getString(R.string.problem_route_local)
                RouteProblem.TailnetOnly -> resources.getString(R.string.problem_route_tailnet)
                RouteProblem.WrongMac -> resources.getString(R.string.problem_route_wrong_mac)
            }
        }
        // With no route result, a failover route picks the text: Local gives the local-route text
        // and the tailnet route type gives the node-unreachable text. Any other route calls
        // getProblemMessage directly, skipping getProblemText's node check.
        val f = kh.failedOver
        if (f != null) {
            return when (f) {
                RouteType.Local -> resources.getString(R.string.problem_route_local)
                RouteType.Tailscale -> resources.getString(R.string.problem_node_unreachable)
                else -> getProblemMessage(resources, b)
            }
        }
        return getProblemText(resources, b)
    }
    return getProblemText(resources, b)
}

fun SelectableRow(
    title: String,
    subtitle: String?,
    selected: Boolean,
    icon: jk?,
    onClick: Provider2,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-213142387)
    // Slots: title 4/2; subtitle 32/16 unless already settled; selected 256/128; icon by ordinal
    // (-1 for none) at 2048/1024, or a fixed 0xc00 when bit 8 of defaults leaves it out; onClick
    // by instance at 16384/8192.
    val titleDirty = changed or (if (composer.changed(title)) 4 else 2)
    val selectedDirty = (if ((changed and 0x30) == 0) titleDirty or (if (composer.changed(subtitle)) 32 else 16) else titleDirty) or
            (if (composer.changed(selected)) 256 else 128)
    val iconDefault = defaults and 8
    val dirty = (if (iconDefault != 0) selectedDirty or 0xc00 else selectedDirty or (if (composer.changed(icon?.ordinal ?: -1)) 2048 else 1024)) or
            (if (composer.changedInstance(onClick)) 16384 else 8192)
    // 9362 (2 + 16 + 128 + 1024 + 8192) means all five slots read same, and only then is the body
    // skipped.
    val iconValue: jk?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        iconValue = if (iconDefault != 0) null else icon
        val companion = Modifier
        val rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 52.0f, 0.0f, 2)
        val source = composer.rememberedValue()
        // The row is full width and at least 52 dp tall. n71.N gets selected, the remembered
        // interaction source and onClick.
        val clickable = Padding.padding(
            n71.N(rowModifier, selected, (if (source === EmptyMarker.EMPTY) ComposeUtils.createRegistered(composer) else source) as CompositionHolder, true, SemanticRole(3), onClick),
            0.0f, 9.0f, 1
        )
        val alignment = Alignment.centerVertically
        val rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, alignment, composer, 48)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, clickable)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = ComposeConstants.CONSTRUCTOR
        if (inserting) composer.createNode(factory) else composer.useNode()
        val policySetter = ComposeConstants.SET_MEASURE_POLICY
        Applier.set(policySetter, composer, rowPolicy)
        val hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS
        ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
        Applier.syncNode(composer)
        val modifierSetter = ComposeConstants.SET_MODIFIER
        Applier.set(modifierSetter, composer, materialized)
        // The mark takes selected's slot, bits 7–8 shifted by 6 to bits 1–2, and defaults 2, so
        // HelperMarks tints it with the accent and ignores the 0L colour.
        dx.q(selected, 0L, composer, (dirty shr 6) and 0xe, 2)
        Spacers.spacer(composer, SizeModifiers.width(companion, 14.0f))
        // Replace groups with distinct keys around the two branches let the composer tell a row
        // with an icon from one without, so switching between them does not mix their slots.
        if (iconValue != null) {
            composer.startReplaceGroup(-1301525049)
            // The icon's ordinal slot, bits 10–11 shifted by 9, becomes its first slot, and 0x180
            // marks a later slot as settled.
            ur.b(iconValue, null, 14.0f, if (selected) ColorPalette.m else ColorPalette.j, 0.0f, composer, ((dirty shr 9) and 0xe) or 0x180)
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1301384743)
            composer.end(false)
        }
        // vc1(1, true) is the modifier of the column that holds the title and subtitle.
        val weight = vc1(1.0f, true)
        val columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        Applier.set(policySetter, composer, columnPolicy)
        ComposeUtils.applyWithWriter(composer, columnLocals, hashSetter, columnHash, composer)
        Applier.syncNode(composer)
        Applier.set(modifierSetter, composer, columnModifier)
        TextComposables.text(title, null, Typography.d, if (selected) ColorPalette.i else ColorPalette.j, 1, 2, composer, (dirty and 0xe) or 0x36000, 2)
        if (subtitle != null) {
            composer.startReplaceGroup(1523104478)
            // The subtitle's slot, bits 4–5 shifted by 3, becomes the text's first slot.
            TextComposables.text(subtitle, null, Typography.i, ColorPalette.k, 1, 5, composer, ((dirty shr 3) and 0xe) or 0x36000, 2)
        } else {
            composer.startReplaceGroup(-28298609)
        }
        composer.end(false)
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        iconValue = icon
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = fz(title, subtitle, selected, iconValue, onClick, changed, defaults)
    }
}

fun SearchablePickerSheet(
    title: String,
    items: List<*>,
    selected: Any?,
    onSelect: Function1<Any?, Any?>,
    onDismiss: Provider2,
    caption: String?,
    hint: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var shown: List<*> = items
    composer.startRestartGroup(-1479793805)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // For items and selected, a set bit in changed (0x40 or 0x200) switches the check from
        // equality to instance identity.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(items) else composer.changedInstance(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(selected) else composer.changedInstance(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    }
    // caption and hint are left out through bits 0x20 and 0x40 of defaults. A left-out slot is
    // marked settled, and its value becomes null inside the body.
    val captionDefault = defaults and 0x20
    var captionValue = caption
    if (captionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(caption)) 131072 else 65536)
    }
    val hintDefault = defaults and 0x40
    var hintValue = hint
    if (hintDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(hint)) 1048576 else 524288)
    }
    // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, so the body is skipped only when all
    // seven slots read same.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (captionDefault != 0) {
            captionValue = null
        }
        if (hintDefault != 0) {
            hintValue = null
        }
        val keys = arrayOfNulls<Any>(0)
        var init = composer.rememberedValue()
        if (init === EmptyMarker.EMPTY) {
            init = im1(17)
            composer.updateRememberedValue(init)
        }
        // The query starts as an empty string (im1) and is kept by rememberSaveableArray with no
        // keys.
        val query = TailscaleHelpers.rememberSaveableArray(keys, init as Provider2, composer, 48) as MutableState<*>
        // The search field is only offered for long lists.
        val searchable = items.size > 8
        // When the query is blank, or the list is short, items are shown unfiltered.
        if (searchable && !(query.value as String).isBlank()) {
            // Each item must be a ChoiceItem (lz). Its name and its detail (a null detail counts
            // as "") go through eo0.l with a space and are lowercased with Locale.ROOT; every
            // token of the query must then appear in that text. For example, tokens "pro" and
            // "max" both have to appear, in either order.
            val filtered = ArrayList<Any?>()
            for (item in items) {
                val entry = item as lz
                val text = query.value as String
                val name = entry.b
                var detail = entry.c
                if (detail == null) {
                    detail = ""
                }
                val haystack = eo0.l(name, " ", detail).lowercase(Locale.ROOT)
                val needle = text.lowercase(Locale.ROOT)
                val tokens = ArrayList<Any?>()
                // eg2 breaks the lowercased query on the pattern \\s+, and empty parts are
                // dropped.
                for (part in eg2("\\s+").g(0, needle)) {
                    if ((part as String).length > 0) {
                        tokens.add(part)
                    }
                }
                var matches = true
                if (!tokens.isEmpty()) {
                    for (token in tokens) {
                        if (!haystack.contains(token as String, false)) {
                            matches = false
                            break
                        }
                    }
                }
                if (matches) {
                    filtered.add(item)
                }
            }
            shown = filtered
        }
        // HelperSheets.g shows the sheet from the title, onDismiss and the o00 content, which is
        // kept under one key.
        rw0.g(
            title, onDismiss, null, false,
            composableLambda(composer, 425627083, true, o00(title, searchable, query, hintValue, shown, items, captionValue, selected, onSelect)),
            composer, (dirty and 0xe) or 0x6000 or ((dirty shr 9) and 0x70), 12
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart keeps captionValue and hintValue, which are null when left out, together
        // with the original defaults.
        scope.d = z62(title, items, selected, onSelect, onDismiss, captionValue, hintValue, changed, defaults)
    }
}

fun DateStrip(selected: LocalDate, start: LocalDate, onSelect: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1412837785)
    // All three arguments compare by instance, and the modifier slot is fixed at 0xc00.
    val dirty = changed or (if (composer.changedInstance(selected)) 4 else 2) or (if (composer.changedInstance(start)) 32 else 16) or
            (if (composer.changedInstance(onSelect)) 256 else 128) or 0xc00
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // n2.w's result reaches z2 as the LocalizedContext that the chips read day names from.
        val resources = n2.w(composer)
        val startChanged = composer.changed(start)
        var days = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        // The days are rebuilt only when start changes; each is start plus one int from the range
        // gt2.f0(0, 21), in order.
        if (startChanged || days === empty) {
            val range = gt2.f0(0, 21)
            val list = ArrayList<Any?>(z00.b0(range, 10))
            days = list
            val iterator = range.iterator()
            while (true) {
                val cursor = iterator as s61
                if (!cursor.h) {
                    break
                }
                list.add(start.plusDays(cursor.nextInt().toLong()))
            }
            composer.updateRememberedValue(days)
        }
        val dayList = days as List<*>
        // The list state is created once at item 0; the effect k then scrolls it to the selected
        // day.
        val listState = bf1.a(0, 3, composer)
        // The scroll effect is rebuilt when the days, selected or the list state change.
        val scrollKey = composer.changedInstance(dayList) or composer.changedInstance(selected) or composer.changed(listState)
        var scroll = composer.rememberedValue()
        if (scrollKey || scroll === empty) {
            val effect = k(dayList, selected, listState, null, 29)
            composer.updateRememberedValue(effect)
            scroll = effect
        }
        uu2.r(scroll as zs0, composer, Unit)
        val companion = Modifier
        val fill = SizeModifiers.fillMaxWidth(companion, 1.0f)
        val arrangement = ch(8.0f, w3(8))
        // (dirty & 0x380) == 256 means onSelect changed, and that also rebuilds the item content.
        val contentKey = composer.changedInstance(dayList) or composer.changedInstance(selected) or composer.changedInstance(start) or composer.changedInstance(resources) or
                ((dirty and 0x380) == 256)
        var content = composer.rememberedValue()
        if (contentKey || content === empty) {
            val items = z2(dayList, selected, start, resources, onSelect, 8)
            composer.updateRememberedValue(items)
            content = items
        }
        gt2.b(fill, listState, null, arrangement, null, null, false, null, content as Function1<Any?, Any?>, composer, 24576, 492)
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ei(selected, start, onSelect, modifierValue, changed, 6)
    }
}

fun WeekdaySelector(days: List<*>, onToggle: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
    val modifierSetter = ComposeConstants.SET_MODIFIER
    val hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS
    val policySetter = ComposeConstants.SET_MEASURE_POLICY
    composer.startRestartGroup(318404428)
    // days compare by equality and onToggle by instance. The modifier slot is fixed at 0x180, and
    // the check reads bits 0, 1, 4 and 7 through 0x93.
    val dirty = changed or (if (composer.changed(days)) 4 else 2) or (if (composer.changedInstance(onToggle)) 32 else 16) or 0x180
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Narrow and long day names come from two string arrays, both indexed by day − 1. The
        // narrow names label the circles, and the long names go to the semantics.
        val narrowNames = n2.w(composer).a.getStringArray(R.array.au_day_narrow)
        val narrowLabels = oh.K0(narrowNames)
        val longNames = n2.w(composer).a.getStringArray(R.array.au_day_long)
        val longLabels = oh.K0(longNames)
        val companion = Modifier
        val fill = SizeModifiers.fillMaxWidth(companion, 1.0f)
        val rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.center, Alignment.top, composer, 6)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, fill)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = ComposeConstants.CONSTRUCTOR
        if (inserting) composer.createNode(factory) else composer.useNode()
        Applier.set(policySetter, composer, rowPolicy)
        ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
        Applier.syncNode(composer)
        Applier.set(modifierSetter, composer, materialized)
        composer.startReplaceGroup(-853843360)
        // Seven toggles, day 1 through 7, each remember an interaction source, a toggle handler
        // and a semantics lambda in the same order on every pass, inside one replace group.
        for (day in 1 until 8) {
            val contains = days.contains(day)
            val size = SizeModifiers.size(companion, 44.0f)
            var source = composer.rememberedValue()
            val empty = EmptyMarker.EMPTY
            if (source === empty) {
                source = ComposeUtils.createRegistered(composer)
            }
            val interaction = source as CompositionHolder
            val role = SemanticRole(1)
            // The handler is rebuilt when onToggle changed ((dirty & 0x70) == 32), when days
            // changed ((dirty & 0xe) == 4), or when this slot's day differs from last time.
            val toggleKey = ((dirty and 0x70) == 32) or (((dirty and 0xe) == 4) or composer.changed(day))
            var toggle = composer.rememberedValue()
            if (toggleKey || toggle === empty) {
                toggle = a72(days, day, onToggle)
                composer.updateRememberedValue(toggle)
            }
            // contains drives both the toggle's checked value and the circle's look below.
            val toggleable = q91.X(size, contains, interaction, true, role, toggle as Function1<Any?, Any?>)
            val semanticsKey = composer.changedInstance(longLabels) or composer.changed(day)
            var semantics = composer.rememberedValue()
            if (semanticsKey || semantics === empty) {
                semantics = ym0(longLabels, day, 3)
                composer.updateRememberedValue(semantics)
            }
            val described = lq2.b(toggleable, false, semantics as Function1<Any?, Any?>)
            val center = Alignment.CENTER
            val boxPolicy = BoxMeasurePolicy(center, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, described)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            Applier.set(policySetter, composer, boxPolicy)
            ComposeUtils.applyWithWriter(composer, boxLocals, hashSetter, boxHash, composer)
            Applier.syncNode(composer)
            Applier.set(modifierSetter, composer, boxModifier)
            // A 36 dp circle sits inside the 44 dp box, and db2.s is given contains.
            val circle = db2.s(q91.q(SizeModifiers.size(companion, 36.0f), cj2.a), contains, null, 0L, 6)
            val innerPolicy = BoxMeasurePolicy(center, false)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentCompositionLocalMap()
            val innerModifier = ModifierMaterializer.materialize(composer, circle)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            Applier.set(policySetter, composer, innerPolicy)
            ComposeUtils.applyWithWriter(composer, innerLocals, hashSetter, innerHash, composer)
            Applier.syncNode(composer)
            Applier.set(modifierSetter, composer, innerModifier)
            TextComposables.text(narrowLabels[day - 1] as String, null, Typography.e, if (contains) ColorPalette.m else ColorPalette.j, 0, 0, composer, 0, 50)
            composer.end(true)
            composer.end(true)
        }
        composer.end(false)
        composer.end(true)
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = b72(days, onToggle, modifierValue, changed, 0)
    }
}

fun LabeledValueRow(label: String, value: String, onClick: Provider2, caption: String?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1281869843)
    // The slots are label, value, onClick by instance, and caption (left out by bit 8 of defaults,
    // then null). 1170 in the check means all four read same.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    val captionDefault = defaults and 8
    var captionValue = caption
    if (captionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(caption)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (captionDefault != 0) {
            captionValue = null
        }
        val companion = Modifier
        val rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0f), 48.0f, 0.0f, 2)
        val source = composer.rememberedValue()
        // The whole row, at least 48 dp tall, is one click target running onClick, and label also
        // goes to the clickable.
        val clickable = Padding.padding(
            FocusTraversalUtils.clickable(rowModifier, (if (source === EmptyMarker.EMPTY) ComposeUtils.createRegistered(composer) else source) as CompositionHolder, false, label, SemanticRole(0), onClick, 4),
            0.0f, 6.0f, 1
        )
        val alignment = Alignment.centerVertically
        val rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, alignment, composer, 48)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, clickable)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = ComposeConstants.CONSTRUCTOR
        if (inserting) composer.createNode(factory) else composer.useNode()
        val policySetter = ComposeConstants.SET_MEASURE_POLICY
        Applier.set(policySetter, composer, rowPolicy)
        val hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS
        ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
        Applier.syncNode(composer)
        val modifierSetter = ComposeConstants.SET_MODIFIER
        Applier.set(modifierSetter, composer, materialized)
        val upper = label.uppercase(Locale.ROOT)
        val style = Typography.f
        val muted = ColorPalette.k
        // The uppercased label has a fixed 96 dp width, so the values of rows stacked in a list
        // start at the same x.
        TextComposables.text(upper, SizeModifiers.width(companion, 96.0f), style, muted, 1, 0, composer, 24624, 32)
        val weight = vc1(1.0f, true)
        val columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        Applier.set(policySetter, composer, columnPolicy)
        ComposeUtils.applyWithWriter(composer, columnLocals, hashSetter, columnHash, composer)
        Applier.syncNode(composer)
        Applier.set(modifierSetter, composer, columnModifier)
        // The value's slot (bits 4–5 shifted by 3) and the caption's (bits 10–11 shifted by 9)
        // each become the first slot of their text.
        TextComposables.text(value, null, Typography.d, ColorPalette.i, 1, 2, composer, ((dirty shr 3) and 0xe) or 0x36000, 2)
        if (captionValue != null) {
            composer.startReplaceGroup(24273784)
            TextComposables.text(captionValue, null, Typography.i, muted, 1, 5, composer, ((dirty shr 9) and 0xe) or 0x36000, 2)
        } else {
            composer.startReplaceGroup(752590133)
        }
        composer.end(false)
        composer.end(true)
        // A 12 dp chevron in the muted colour closes the row.
        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0f, muted, 0.0f, composer, 390, 18)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = y9(label, value, onClick, captionValue, changed, defaults)
    }
}

fun OptionTile(option: x83, selected: Boolean, modifier: Modifier, onClick: Provider2, composer: Composer, changed: Int) {
    val description = option.d
    composer.startRestartGroup(-293507305)
    val dirty = changed or (if (composer.changed(option)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The tile is enabled only when option.d is null; a description disables it and shows
        // under the title in muted text.
        val enabled = description == null
        val shape = cj2.a(14.0f)
        val background = db2.s(q91.q(SizeModifiers.heightIn(modifier, 72.0f, 0.0f, 2), shape), selected, lf0(14.0f), 0L, 4)
        val source = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        val clickable = n71.N(background, selected, (if (source === empty) ComposeUtils.createRegistered(composer) else source) as CompositionHolder, enabled, SemanticRole(3), onClick)
        val enabledChanged = composer.changed(enabled)
        // The layer yf(12, enabled) is remembered and rebuilt only when enabled changes.
        var layer = composer.rememberedValue()
        if (enabledChanged || layer === empty) {
            layer = yf(12, enabled)
            composer.updateRememberedValue(layer)
        }
        val padded = Padding.padding(o71.I(clickable, layer as Function1<Any?, Any?>), 12.0f, 12.0f)
        val columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy)
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer)
        Applier.syncNode(composer)
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized)
        // The icon is tinted ColorPalette.m when selected and j otherwise; the title uses i or j
        // the same way.
        ur.b(option.b, null, 18.0f, if (selected) ColorPalette.m else ColorPalette.j, 0.0f, composer, 384)
        Spacers.spacer(composer, SizeModifiers.height(Modifier, 8.0f))
        TextComposables.text(option.c, null, Typography.e, if (selected) ColorPalette.i else ColorPalette.j, 2, 0, composer, 24576, 34)
        if (description != null) {
            composer.startReplaceGroup(-1192258667)
            TextComposables.text(description, null, Typography.i, ColorPalette.k, 2, 0, composer, 24576, 34)
        } else {
            composer.startReplaceGroup(1694756181)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = xn(option, selected, modifier, onClick, changed)
    }
}

fun PickerSheet(title: String, items: ArrayList<*>, selected: Any?, onSelect: Function1<Any?, Any?>, onDismiss: Provider2, composer: Composer, changed: Int) {
    composer.startRestartGroup(1929396507)
    // title and items compare by equality, selected by equality unless settled in changed, and
    // onSelect by instance.
    val baseDirty = (if (composer.changed(title)) 4 else 2) or changed or (if (composer.changed(items)) 32 else 16)
    val dirty = (if ((changed and 0x180) == 0) baseDirty or (if (composer.changed(selected)) 256 else 128) else baseDirty) or
            (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // ud1 kind 1 gets the title, items, selected and onSelect, while onDismiss goes to the
        // sheet itself.
        rw0.g(title, onDismiss, null, false, composableLambda(composer, -861834813, true, ud1(title, items, selected, onSelect, 1)), composer, (dirty and 0xe) or 0x6030, 12)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ak(title, items, selected, onSelect, onDismiss, changed, 3)
    }
}

fun TimePickerSheet(changed: Int, onDismiss: Provider2, onPick: Mapper2, composer: Composer, time: String, title: String?) {
    composer.startRestartGroup(1912456870)
    val dirty = changed or (if (composer.changed(time)) 4 else 2) or 0x400
    val titleValue: String?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Within the defaults block, a restart (bit 0 of changed) with defaults still valid keeps
        // the title as passed; otherwise a null title becomes the au_pick_time string.
        composer.W()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.skipToGroupEnd()
            titleValue = title
        } else {
            val pickTime = StringResources.getString(R.string.au_pick_time, composer)
            titleValue = title ?: pickTime
        }
        composer.q()
        val resources = n2.w(composer)
        // The time is read as an ISO local time: "07:30" gives 7:30, while "7:30" or anything else
        // unreadable falls back to 09:00.
        val initial = runCatching { LocalTime.parse(time) }.getOrDefault(LocalTime.of(9, 0))
        var hourHolder = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        // The hour and minute states are made once from the first time seen, so a later time
        // argument does not reset them.
        if (hourHolder === empty) {
            val hourState = h42(initial.hour)
            composer.updateRememberedValue(hourState)
            hourHolder = hourState
        }
        val hour = hourHolder as h42
        var minuteHolder = composer.rememberedValue()
        if (minuteHolder === empty) {
            minuteHolder = h42(initial.minute)
            composer.updateRememberedValue(minuteHolder)
        }
        val minute = minuteHolder as h42
        // The wheels' content, cg kind 6, gets the title, the localized context, onPick and both
        // states.
        rw0.g(
            titleValue!!, onDismiss, null, false,
            composableLambda(composer, 1822417150, true, cg(titleValue as Any, resources as Any, onPick as Any, hour as Any, minute as Any, 6)),
            composer, 24624, 12
        )
    } else {
        composer.skipToGroupEnd()
        titleValue = title
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = kw1(time, onPick, onDismiss, titleValue, changed)
    }
}

fun PillButton(
    text: String,
    onClick: Provider2,
    modifier: Modifier,
    clickLabel: String?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabledValue = enabled
    composer.startRestartGroup(2076027318)
    // Slots: text, onClick by instance, and modifier fixed at 0x180. clickLabel is left out by bit
    // 8 (0xd80 settles it together with the modifier). enabled is left out by bit 0x10 (0x6000) or
    // else compared.
    val baseDirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    val modifierDirty = baseDirty or 0x180
    val clickLabelDefault = defaults and 8
    var clickLabelValue = clickLabel
    val labelDirty = if (clickLabelDefault != 0) {
        baseDirty or 0xd80
    } else {
        modifierDirty or (if (composer.changed(clickLabel)) 2048 else 1024)
    }
    val dirty = labelDirty or (if ((defaults and 0x10) != 0) 0x6000 else if (composer.changed(enabled)) 16384 else 8192)
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        clickLabelValue = if (clickLabelDefault != 0) null else clickLabelValue
        // The view from k7.f is used for dz's haptic, and the click handler is rebuilt when
        // onClick or the view changes.
        val view = composer.consume(k7.f) as View
        val shape = cj2.a
        val companion = Modifier
        val clipped = q91.q(companion, shape)
        val accent = ColorPalette.m
        val background = db2.q(clipped, Color(accent), 14.0f, false, null, null, 28)
        val source = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        val interaction = (if (source === empty) ComposeUtils.createRegistered(composer) else source) as CompositionHolder
        val role = SemanticRole(0)
        val clickKey = ((dirty and 0x70) == 32) or composer.changedInstance(view)
        var click = composer.rememberedValue()
        if (clickKey || click === empty) {
            click = dz(view, onClick, 4)
            composer.updateRememberedValue(click)
        }
        // The click is enabled when enabled is true or when it was left out, so a pill called
        // without enabled is always live. The pill is at least 44 dp tall with 18 by 10 padding.
        val padded = Padding.padding(SizeModifiers.heightIn(FocusTraversalUtils.clickable(background, interaction, enabled || (defaults and 0x10) != 0, clickLabelValue, role, click as Provider2, 0), 44.0f, 0.0f, 2), 18.0f, 10.0f)
        val boxPolicy = BoxMeasurePolicy(Alignment.CENTER, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy)
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer)
        Applier.syncNode(composer)
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized)
        // The text style is a copy of Typography.h with the font size of Typography.d's span
        // style.
        TextComposables.text(
            text, null, b83.a(Typography.h, 0L, Typography.d.a.b, null, 0L, null, 0, 0L, 16777213), ColorPalette.i, 1, 0, composer,
            (dirty and 0xe) or 0x6000, 34
        )
        composer.end(true)
        modifierValue = companion
        // After a run, the restart receives true for a left-out enabled, the same value the body
        // used.
        if ((defaults and 0x10) != 0) enabledValue = true
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ju0(text, onClick, modifierValue, clickLabelValue, enabledValue, changed, defaults)
    }
}

fun StatusDot(changed: Int, color: Long, composer: Composer, modifier: Modifier) {
    composer.startRestartGroup(1336990350)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(color)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Draws on a 14 dp canvas; the draw v7(9, color) is rebuilt only when the colour's slot
        // reads changed.
        val size = SizeModifiers.size(modifier, 14.0f)
        val colorChanged = (dirty and 0xe) == 4
        var draw = composer.rememberedValue()
        if (colorChanged || draw === EmptyMarker.EMPTY) {
            draw = v7(9, color)
            composer.updateRememberedValue(draw)
        }
        uu2.g(0, draw as Function1<Any?, Any?>, composer, size)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = ii(color, modifier, changed)
    }
}

fun WheelPicker(items: ArrayList<*>, selectedIndex: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1164004507)
    // items compare by equality and selectedIndex by value, while onSelect gets no slot.
    val dirty = changed or (if (composer.changed(items)) 4 else 2) or (if (composer.changed(selectedIndex)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The list state starts at selectedIndex, passed through gt2.s with 0 and items.size − 1,
        // and is kept from then on, so later index changes do not move it here.
        val listState = bf1.a(gt2.s(selectedIndex, 0, items.size - 1), 2, composer)
        val snapPosition = fv1.x
        val stateChanged = composer.changed(listState)
        var layoutHolder = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        if (stateChanged || layoutHolder === empty) {
            layoutHolder = te1(listState, snapPosition)
            composer.updateRememberedValue(layoutHolder)
        }
        // The snap layout te1 is rebuilt only for a new list state. The fling pw2 is rebuilt with
        // the layout, the decay or the density.
        val snapLayout = layoutHolder as te1
        val density = composer.consume(q40.h) as cc0
        val decay = uy2.a(composer)
        val layoutKey = composer.changed(snapLayout) or composer.changed(decay)
        val flingKey = composer.changed(density) or layoutKey
        var flingHolder = composer.rememberedValue()
        if (flingKey || flingHolder === empty) {
            // rw0.h0(400, 5, null) uses mask 5, which sets bits 1 and 4: bit 2 is clear, so the
            // stiffness stays 400, the threshold is dropped, and damping is 1.
            val spring = rw0.h0(400.0f, 5, null)
            flingHolder = pw2(snapLayout, decay, spring)
            composer.updateRememberedValue(flingHolder)
        }
        val flingBehavior = flingHolder as pw2
        val onSelectState = n41.K(onSelect, composer)
        val stateKey = composer.changed(listState) or composer.changed(onSelectState)
        val itemsChanged = dirty and 0xe
        val effectKey = stateKey or (itemsChanged == 4)
        var effect = composer.rememberedValue()
        if (effectKey || effect === empty) {
            // k72 is rebuilt when the list state, the onSelect holder or items change, and runs
            // through uu2.r with the list state.
            effect = k72(listState, items, onSelectState, null, 0)
            composer.updateRememberedValue(effect)
        }
        uu2.r(effect as zs0, composer, listState)
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder === empty) {
            scopeHolder = uu2.P(composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as j80
        val height = SizeModifiers.height(modifier, 220.0f)
        val padding = uu2.x(0.0f, 1)
        val contentKey = (itemsChanged == 4) or ((dirty and 0x70) == 32) or composer.changedInstance(coroutineScope) or composer.changed(listState)
        var content = composer.rememberedValue()
        if (contentKey || content === empty) {
            // The row content jc0 is rebuilt when items, selectedIndex, the coroutine scope or the
            // list state change.
            content = jc0(items, selectedIndex, coroutineScope, listState)
            composer.updateRememberedValue(content)
        }
        gt2.a(height, listState, padding, null, null, flingBehavior, false, null, content as Function1<Any?, Any?>, composer, 384, 440)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = f72(items, selectedIndex, onSelect, modifier, changed, 0)
    }
}

fun VoiceActionButton(mode: VoiceButtonMode, voice: uh3, composer: Composer, changed: Int) {
    val modifierSetter = ComposeConstants.SET_MODIFIER
    val hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS
    val policySetter = ComposeConstants.SET_MEASURE_POLICY
    val center = Alignment.CENTER
    composer.startRestartGroup(1249753101)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(mode.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(voice)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The two composition locals read here feed the animated draws of the 5–6 and 7 branches.
        val localValue = composer.consume(s5.a) as q5
        val localFlag = (composer.consume(k83.a) as vs1).a
        val ordinal = mode.ordinal
        val micIcon = IconType.Mic
        val companion = Modifier
        val empty = EmptyMarker.EMPTY
        val factory = ComposeConstants.CONSTRUCTOR
        // Branches on mode.ordinal, so reordering VoiceButtonMode changes which look each mode gets.
        // Ordinals outside 0–7 throw.
        when (ordinal) {
            0, 1, 2 -> {
                composer.startReplaceGroup(-1578100005)
                val size = SizeModifiers.size(companion, 44.0f)
                val send = VoiceButtonMode.Send
                // Send gets the accent as fill and border, and every other mode in this branch
                // gets null for both.
                val fill: Color? = if (mode == send) Color(ColorPalette.m) else null
                val border: Color? = if (mode == send) Color(ColorPalette.m) else null
                val background = db2.q(size, fill, 22.0f, true, border, null, 16)
                val boxPolicy = BoxMeasurePolicy(center, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, background)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Applier.set(policySetter, composer, boxPolicy)
                ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
                Applier.syncNode(composer)
                Applier.set(modifierSetter, composer, materialized)
                // Uploading shows an 18 dp spinner instead of the send icon.
                if (mode == VoiceButtonMode.Uploading) {
                    composer.startReplaceGroup(1140490568)
                    pi.g(6, 0L, composer, SizeModifiers.size(companion, 18.0f))
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1140492144)
                    val tint = if (mode == send) ColorPalette.m else ColorPalette.k
                    ChatPanelKt.renderPermissionIcon(IconType.Send, null, 16.0f, tint, 1.8f, composer, 24966, 2)
                    composer.end(false)
                }
                composer.end(true)
                composer.end(false)
            }
            3, 4 -> {
                composer.startReplaceGroup(-1578084292)
                val size = SizeModifiers.size(companion, 44.0f)
                val mic = VoiceButtonMode.Mic
                val fill: Color? = if (mode == mic) Color(ColorPalette.m) else null
                // Mic is filled with the accent and the other mode here is not; both draw the 20
                // dp mic icon, tinted to match.
                val background = db2.q(size, fill, 22.0f, true, null, null, 24)
                val boxPolicy = BoxMeasurePolicy(center, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, background)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Applier.set(policySetter, composer, boxPolicy)
                ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
                Applier.syncNode(composer)
                Applier.set(modifierSetter, composer, materialized)
                ChatPanelKt.renderPermissionIcon(micIcon, null, 20.0f, if (mode == mic) ColorPalette.m else ColorPalette.k, 1.5f, composer, 24966, 2)
                composer.end(true)
                composer.end(false)
            }
            5, 6 -> {
                composer.startReplaceGroup(-1675590161)
                // The scale animates to 1.12 while Listening and back to 1 in the other mode, over
                // a 180 ms spec labelled "grow".
                val scale = hc.b(if (mode == VoiceButtonMode.Listening) 1.12f else 1.0f, rw0.m0(180, 2, ps1.a), "grow", composer, 3072)
                val size = SizeModifiers.size(companion, 44.0f)
                val drawKey = ((dirty and 0x70) == 32) or composer.changed(localFlag) or composer.changed(localValue) or composer.changed(scale)
                var draw = composer.rememberedValue()
                // The ia draw is rebuilt when voice, either local or the scale state changes.
                if (drawKey || draw === empty) {
                    draw = ia(voice, localFlag, localValue, scale, 3)
                    composer.updateRememberedValue(draw)
                }
                val withDraw = l02.J(size, draw as Function1<Any?, Any?>)
                val scaleChanged = composer.changed(scale)
                var layer = composer.rememberedValue()
                if (scaleChanged || layer === empty) {
                    layer = ra1(scale, 1)
                    composer.updateRememberedValue(layer)
                }
                val scaled = o71.I(withDraw, layer as Function1<Any?, Any?>)
                // While voice.d() is a ListeningState (ar1), the fill, border and icon use
                // ColorPalette.q, and otherwise m.
                val fillColor = if (voice.d() is ar1) ColorPalette.q else ColorPalette.m
                val fill = Color(fillColor)
                val borderColor = if (voice.d() is ar1) ColorPalette.q else ColorPalette.m
                val background = db2.q(scaled, fill, 22.0f, true, Color(borderColor), null, 16)
                val boxPolicy = BoxMeasurePolicy(center, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, background)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Applier.set(policySetter, composer, boxPolicy)
                ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
                Applier.syncNode(composer)
                Applier.set(modifierSetter, composer, materialized)
                val tint = if (voice.d() is ar1) ColorPalette.q else ColorPalette.m
                // HandsFree shows a check mark, and the other mode in this branch shows the mic.
                if (mode == VoiceButtonMode.HandsFree) {
                    composer.startReplaceGroup(-852037425)
                    ChatPanelKt.renderPermissionIcon(IconType.Check, null, 18.0f, tint, 2.0f, composer, 24966, 2)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-852034801)
                    ChatPanelKt.renderPermissionIcon(micIcon, null, 20.0f, tint, 1.7f, composer, 24966, 2)
                    composer.end(false)
                }
                composer.end(true)
                composer.end(false)
            }
            7 -> {
                composer.startReplaceGroup(-1578021755)
                val size = SizeModifiers.size(companion, 44.0f)
                val background = db2.q(size, Color(ColorPalette.m), 22.0f, true, null, null, 24)
                val boxPolicy = BoxMeasurePolicy(center, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, background)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Applier.set(policySetter, composer, boxPolicy)
                ComposeUtils.applyWithWriter(composer, locals, hashSetter, hash, composer)
                Applier.syncNode(composer)
                Applier.set(modifierSetter, composer, materialized)
                // phase is a one-element FloatArray remembered once, so the settling draw can
                // carry a value from frame to frame without writing to state.
                var phase = composer.rememberedValue()
                if (phase === empty) {
                    phase = floatArrayOf(0.0f)
                    composer.updateRememberedValue(phase)
                }
                val phaseHolder = phase as FloatArray
                val canvasSize = SizeModifiers.size(companion, 16.0f)
                val drawKey = composer.changed(localFlag) or composer.changed(localValue) or composer.changedInstance(phaseHolder)
                var draw = composer.rememberedValue()
                if (drawKey || draw === empty) {
                    draw = om(localFlag, localValue, phaseHolder)
                    composer.updateRememberedValue(draw)
                }
                uu2.g(6, draw as Function1<Any?, Any?>, composer, canvasSize)
                composer.end(true)
                composer.end(false)
            }
            else -> throw ComposeUtils.writeIntAndBool(-1578105511, composer, false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = r5(changed, 7, mode, voice)
    }
}

fun MicButton(
    voice: uh3,
    hasText: Boolean,
    canSend: Boolean,
    modifier: Modifier,
    uploading: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var uploadingValue = uploading
    composer.startRestartGroup(-1756235099)
    // Slots: voice, hasText, canSend, the modifier fixed at 0xc00, and uploading, which is left
    // out by bit 0x10 (0x6c00 settles it, and it becomes false).
    var baseDirty = if ((changed and 6) == 0) (if (composer.changed(voice)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        baseDirty = baseDirty or (if (composer.changed(hasText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        baseDirty = baseDirty or (if (composer.changed(canSend)) 256 else 128)
    }
    var dirty = baseDirty or 0xc00
    val uploadingDefault = defaults and 0x10
    if (uploadingDefault != 0) {
        dirty = baseDirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(uploadingValue)) 16384 else 8192)
    }
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (uploadingDefault != 0) {
            uploadingValue = false
        }
        var scopeHolder = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        if (scopeHolder === empty) {
            scopeHolder = uu2.P(composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as j80
        // The gesture handler f11 gets n41.K's holders of hasText and canSend rather than the
        // plain values, and it is rebuilt when voice, those holders or the scope change.
        val hasTextState = n41.K(hasText, composer)
        val canSendState = n41.K(canSend, composer)
        var mode: VoiceButtonMode
        // The mode is picked in order. A released state (br1.a) gives HandsFree, voice.f() gives
        // Listening, and text with an upload gives Uploading. Text that canSend allows gives Send,
        // and other text gives SendOff.
        if (voice.d() == br1.a) {
            mode = VoiceButtonMode.HandsFree
        } else if (voice.f()) {
            mode = VoiceButtonMode.Listening
        } else if (hasText && uploadingValue) {
            mode = VoiceButtonMode.Uploading
        } else {
            mode = VoiceButtonMode.SendOff
            if (hasText) {
                if (canSend) {
                    mode = VoiceButtonMode.Send
                }
            } else {
                // With no text, Settling wins while voice.c() is set, voice.f() is false and the
                // partial transcript is missing or empty. Otherwise voice.b() picks Mic or MicDim
                // by voice.e(); with neither, the mode stays SendOff.
                var settling = false
                if (voice.c() != null && !voice.f()) {
                    val transcript = voice.m.value as od0?
                    val partial = if (transcript is nd0) transcript else null
                    val text = partial?.a
                    if (text == null || text.length == 0) {
                        mode = VoiceButtonMode.Settling
                        settling = true
                    }
                }
                if (!settling && voice.b()) {
                    mode = if (voice.e()) VoiceButtonMode.Mic else VoiceButtonMode.MicDim
                }
            }
        }
        // Six labels feed the semantics actions dq1, which are rebuilt when any label, voice,
        // hasText, canSend or voice.b() changes.
        val micLabel = StringResources.getString(R.string.voice_mic, composer)
        val sendLabel = StringResources.getString(R.string.send, composer)
        val listeningLabel = StringResources.getString(R.string.voice_a11y_listening, composer)
        val stopLabel = StringResources.getString(R.string.voice_a11y_stop, composer)
        val cancelLabel = StringResources.getString(R.string.voice_a11y_cancel, composer)
        val moreLabel = StringResources.getString(R.string.voice_a11y_more, composer)
        val available = voice.b()
        val companion = Modifier
        val size = SizeModifiers.size(companion, 48.0f)
        val voiceChanged = dirty and 0xe
        val gestureKey = (voiceChanged == 4) or composer.changed(hasTextState) or composer.changed(canSendState) or composer.changedInstance(coroutineScope)
        var gesture = composer.rememberedValue()
        if (gestureKey || gesture === empty) {
            gesture = f11(voice, coroutineScope, hasTextState, canSendState)
            composer.updateRememberedValue(gesture)
        }
        // The pointer input is keyed on voice, so a new voice starts the gesture handler over.
        val withInput = o23.a(size, voice, gesture as PointerInputEventHandler)
        val semanticsKey = ((dirty and 0x70) == 32) or (voiceChanged == 4) or composer.changed(sendLabel) or composer.changed(micLabel) or
                composer.changed(listeningLabel) or ((dirty and 0x380) == 256) or composer.changed(stopLabel) or
                composer.changed(cancelLabel) or composer.changed(available) or composer.changed(moreLabel)
        var semantics = composer.rememberedValue()
        if (semanticsKey || semantics === empty) {
            val actions = dq1(hasText, voice, sendLabel, micLabel, listeningLabel, stopLabel, cancelLabel, available, moreLabel, canSend)
            composer.updateRememberedValue(actions)
            semantics = actions
        }
        val described = lq2.b(withInput, false, semantics as Function1<Any?, Any?>)
        val boxPolicy = BoxMeasurePolicy(Alignment.CENTER, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, described)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy)
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer)
        Applier.syncNode(composer)
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized)
        // j7.c switches between modes with a 150 ms spec labelled "mic", and cd0 kind 1 draws the
        // content for each mode.
        j7.c(mode, null, rw0.m0(150, 6, null), "mic", composableLambda(composer, 1400196309, true, cd0(voice, 1)), composer, 28032, 2)
        composer.end(true)
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = eq1(voice, hasText, canSend, modifierValue, uploadingValue, changed, defaults)
    }
}

// LabeledValueRow's restart.
class y9(val label: String, val value: String, val onClick: Provider2, val caption: String?, val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LabeledValueRow(label, value, onClick, caption, composer as Composer, spreadBits(changed or 1), defaults)
        return Unit
    }
}

// The restarts of this file's composables: each composes its function again with the arguments it
// was called with and its changed flags spread (kinds pick the function where one class serves two).
class fz(val title: String, val subtitle: String?, val selected: Boolean, val icon: jk?, val onClick: Provider2, val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SelectableRow(title, subtitle, selected, icon, onClick, composer as Composer, spreadBits(changed or 1), defaults)
        return Unit
    }
}

class z62(val title: String, val items: List<*>, val selected: Any?, val onSelect: Function1<Any?, Any?>, val onDismiss: Provider2, val caption: String?, val hint: String?, val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SearchablePickerSheet(title, items, selected, onSelect, onDismiss, caption, hint, composer as Composer, spreadBits(changed or 1), defaults)
        return Unit
    }
}

fun ChipFlow(items: List<*>, onSelect: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(246054115)
    // items compare by equality and onSelect by instance, and the modifier slot is fixed at 0x180.
    // d72 lays the chips out with 6 dp spacing both ways.
    val dirty = (if (composer.changed(items)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 32 else 16) or 0x180
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontal = ch(6.0f, w3(8))
        val vertical = ch(6.0f, w3(8))
        val content = composableLambda(composer, 229300808, true, d72(items, onSelect, 0))
        val companion = Modifier
        l02.k(companion, horizontal, vertical, null, 0, 0, content, composer, 1573302, 56)
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = b72(items, onSelect, modifierValue, changed, 1)
    }
}

// Kind 0: WeekdaySelector; kind 1: ChipFlow.
class b72(val items: List<*>, val onSelect: Function1<Any?, Any?>, val modifier: Modifier, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind == 0) WeekdaySelector(items, onSelect, modifier, composer as Composer, spreadBits(changed or 1))
        if (kind == 1)
            ChipFlow(items, onSelect, modifier, composer as Composer, spreadBits(changed or 1))
        return Unit
    }
}

// Kind 3: PickerSheet (title, items, selected, onSelect, onDismiss); kind 4: OptionCard (icon, title, onClick, note, content).
class ak(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind == 3) PickerSheet(a as String, b as ArrayList<*>, c, d as Function1<Any?, Any?>, e as Provider2, composer as Composer, spreadBits(changed or 1))
        if (kind == 4) OptionCard(a as jk, b as String, c as Provider2, d as String?, e as e30, composer as Composer, spreadBits(changed or 1))
        return Unit
    }
}

class xn(val option: x83, val selected: Boolean, val modifier: Modifier, val onClick: Provider2, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OptionTile(option, selected, modifier, onClick, composer as Composer, spreadBits(changed or 1))
        return Unit
    }
}

class kw1(val time: String, val onPick: Mapper2, val onDismiss: Provider2, val title: String?, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // kw1 stores time first, while TimePickerSheet takes changed first and title last, so the
        // call reorders them.
        TimePickerSheet(spreadBits(changed or 1), onDismiss, onPick, composer as Composer, time, title)
        return Unit
    }
}

class ju0(val text: String, val onClick: Provider2, val modifier: Modifier, val clickLabel: String?, val enabled: Boolean, val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        PillButton(text, onClick, modifier, clickLabel, enabled, composer as Composer, spreadBits(changed or 1), defaults)
        return Unit
    }
}

class eq1(val voice: uh3, val hasText: Boolean, val canSend: Boolean, val modifier: Modifier, val uploading: Boolean, val changed: Int, val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        MicButton(voice, hasText, canSend, modifier, uploading, composer as Composer, spreadBits(changed or 1), defaults)
        return Unit
    }
}

class f72(val items: ArrayList<*>, val selectedIndex: Int, val onSelect: Function1<Any?, Any?>, val modifier: Modifier, val changed: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        WheelPicker(items, selectedIndex, onSelect, modifier, composer as Composer, spreadBits(changed or 1))
        return Unit
    }
}

// Members under the names their Java callers give them (README, "The screens' joins").
fun ValueRow(label: String, value: String, onClick: Provider2, caption: String?, composer: Composer, changed: Int, defaults: Int) =
    LabeledValueRow(label, value, onClick, caption, composer, changed, defaults)

fun TitleWithSubtitle(label: String, value: String, onClick: Provider2, caption: String?, composer: Composer, changed: Int, defaults: Int) =
    LabeledValueRow(label, value, onClick, caption, composer, changed, defaults)

fun ChoiceSheet(title: String, items: List<*>, selected: Any?, onSelect: Function1<Any?, Any?>, onDismiss: Provider2, caption: String?, hint: String?, composer: Composer, changed: Int, defaults: Int) =
    SearchablePickerSheet(title, items, selected, onSelect, onDismiss, caption, hint, composer, changed, defaults)

fun FilteredList(title: String, items: List<*>, selected: Any?, onSelect: Function1<Any?, Any?>, onDismiss: Provider2, caption: String?, hint: String?, composer: Composer, changed: Int, defaults: Int) =
    SearchablePickerSheet(title, items, selected, onSelect, onDismiss, caption, hint, composer, changed, defaults)

fun IconChoiceSheet(title: String, items: ArrayList<*>, selected: Any?, onSelect: Function1<Any?, Any?>, onDismiss: Provider2, composer: Composer, changed: Int) =
    PickerSheet(title, items, selected, onSelect, onDismiss, composer, changed)

fun PagedCarousel(items: ArrayList<*>, selectedIndex: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) =
    WheelPicker(items, selectedIndex, onSelect, modifier, composer, changed)

fun ShowStatusCard(title: String, subtitle: String?, selected: Boolean, icon: jk?, onClick: Provider2, composer: Composer, changed: Int, defaults: Int) =
    SelectableRow(title, subtitle, selected, icon, onClick, composer, changed, defaults)

fun DeviceItem(option: x83, selected: Boolean, modifier: Modifier, onClick: Provider2, composer: Composer, changed: Int) =
    OptionTile(option, selected, modifier, onClick, composer, changed)

// PopupContainer (the lazy layout) under the name ContentLambda2 kind 5 restarts: NodeQueue its prefetch state.
fun queueView(provider: Provider2, modifier: Modifier, state: NodeQueue, options: NodeOptions, composer: Composer, changed: Int) =
    PopupContainer(provider, modifier, state, options, composer, changed)

// The first commit's cg is ComposeLambda2 (kind 6 the time sheet's wheels and Done, kind 7 an option card).
typealias cg = ComposeLambda2

// A searchable picker sheet's content: the search field for a long list, the caption (its callers' empty text: no
// projects, why no model shows) while no choice shows, else a row per shown choice (its name, the line under it, a mark
// on the picked one); a tap picks its value.
class o00(val title: String, val searchable: Boolean, val query: MutableState<*>, val hint: String?, val shown: List<*>, val items: List<*>,
          val caption: String?, val selected: Any?, val onSelect: Function1<Any?, Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (searchable) {
            @Suppress("UNCHECKED_CAST")
            val field = query as MutableState<Any?>
            // Typing writes straight into the saved query; SearchablePickerSheet reads it, so it
            // recomposes and filters shown again.
            WorkflowEditorKt.PromptField(field.value as String, Mapper2 { field.value = it; Unit }, emptyList<Any?>(), hint ?: title, title,
                null, 1, 1, false, false, false, null, c, 0, 0, 2592)
        }
        // The caption appears only when one was given and nothing is shown, whether the list is
        // empty or the filter left nothing.
        if (caption != null && shown.isEmpty()) TextComposables.text(caption, null, Typography.caption, ColorPalette.muted, 0, 0, c, 0, 0)
        for (item in shown) {
            val choice = item as lz
            // A movable group keyed by the choice's value keeps each row's slots with that row
            // when filtering removes or reorders rows.
            c.startMovableGroup(-1_523_004_121, choice.a)
            // A row is picked when its value equals selected, and the picked row's name takes the
            // accent colour.
            val on = choice.a == selected
            val row = Padding.padding(FocusTraversalUtils.clickable(SizeModifiers.fillMaxWidth(Modifier, 1.0f), null, true, null, null,
                Provider2 { onSelect.invoke(choice.a) }, 0), 0.0f, 10.0f)
            val policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ComposeConstants.start, c, 0)
            val hash = c.compoundKeyHash.hashCode()
            val locals = c.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(c, row)
            c.startReusableNode()
            if (c.inserting) c.createNode(ComposeConstants.CONSTRUCTOR) else c.useNode()
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, c, policy)
            ComposeUtils.applyWithWriter(c, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, c)
            Applier.syncNode(c)
            Applier.set(ComposeConstants.SET_MODIFIER, c, materialized)
            TextComposables.text(choice.b, null, Typography.body, if (on) ColorPalette.accent else ColorPalette.text, 1, 2, c, 0, 0)
            if (choice.c != null) TextComposables.text(choice.c, null, Typography.caption, ColorPalette.muted, 1, 2, c, 0, 0)
            c.end(true)
            c.end(false)
        }
        return Unit
    }
}

// The icons under the short name this file calls them by (ur.b): an IconType is ChatPanelKt's icon,
// an IconStyle the first commit's IconPainter (kind 0) on a canvas of the size; a stroke of 0 is the
// icons' usual 1.5.
private object HelperIcons {
    fun b(icon: IconType, modifier: Modifier?, size: Float, tint: Long, stroke: Float, composer: Composer, changed: Int) =
        ChatPanelKt.renderPermissionIcon(icon, modifier, size, tint, stroke, composer, changed, (if (modifier == null) 2 else 0) or (if (stroke == 0.0f) 16 else 0))
    fun b(icon: IconStyle, modifier: Modifier?, size: Float, tint: Long, stroke: Float, composer: Composer, changed: Int) =
        uu2.g(0, IconPainter(if (stroke == 0.0f) 1.5f else stroke, icon, tint, 0) as Function1<Any?, Any?>, composer, SizeModifiers.size(modifier ?: Modifier, size))
}

// The built-in node's manager (TsnetManager): c() its current state, whose a() tells whether it is up
// with its proxy.
private val yc3 = object {
    fun c(): zc3 = TsnetManager.getState()
}

// AppHelpers.kt's short names that only this part's members read (moved here with them); LocalizedContext.a,
// which both parts read, stands in each part's file until the parts are one file again.
// The composer's members under the names this file calls them by (README, "The composer").
private fun Composer.W() = startDefaults()
private fun Composer.q() = endDefaults()
private fun Composer.A(): Boolean = defaultsInvalid
// uu2 (effects, paddings and a canvas) is uu2.java.
private val bf1 = object {
    // A list state kept across recompositions, first scrolled to the item given.
    fun a(first: Int, mask: Int, composer: Composer): androidx.compose.foundation.lazy.LazyListState {
        var state = composer.rememberedValue()
        if (state === EmptyMarker.EMPTY) {
            state = androidx.compose.foundation.lazy.LazyListState(first, 0)
            composer.updateRememberedValue(state)
        }
        return state as androidx.compose.foundation.lazy.LazyListState
    }
}
private val s61.h: Boolean get() = hasNext()
// The wheel's fling's decay (uy2.a, remembered: a fling at v pixels a second would run v / 4.2 pixels on, the
// exponential friction of foundation's decay); its snap position is fv1.x (fv1.java).
// The microphone button's short names: o23.a its pointer input (keyed), hc.b an animated float, pi.g the upload
// spinner (AttachmentUi's loading indicator), s5.a the ambient animation clock's local (ContentRenderer3's).
private val o23 = object {
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = PointerInputKt.pointerInput(modifier, key, handler)
}
private val hc = object {
    fun b(target: Float, spec: LayoutSpecFactory, label: String, composer: Composer, changed: Int): State<*> = FloatSpring.animateFloat(target, spec, label, composer, changed)
}
private val pi = object {
    fun g(changed: Int, color: Long, composer: Composer, modifier: Modifier) = AttachmentUi.LoadingIndicator(changed, color, composer, modifier)
}
private val s5 = object {
    val a = ContentRenderer3.modifierLocal
}
private val uy2 = object {
    fun a(composer: Composer): FlingDecay {
        var decay = composer.rememberedValue()
        if (decay === EmptyMarker.EMPTY) {
            decay = FlingDecay(4.2f)
            composer.updateRememberedValue(decay)
        }
        return decay as FlingDecay
    }
}
// The pickers' sheet under the short name this file calls it by (rw0.g): a window over the screen,
// shown while the call stays composed, with the title and the content (UiKit.ConfirmDialog's card);
// Back or a tap outside runs onDismiss. This file imports it as rw0.
internal object HelperSheets {
    // A spring (a ShadowElement: damping ratio, stiffness, visibility threshold) under the short name the wheel calls:
    // no bounce (damping 1), bit 2 of mask leaves the stiffness at its default (1500) and bit 4 drops the threshold.
    fun h0(stiffness: Float, mask: Int, threshold: Any?): ShadowElement =
        ShadowElement(1.0f, if ((mask and 2) != 0) 1500.0f else stiffness, if ((mask and 4) != 0) null else threshold)

    // A tween (unnamed.rw0.m0: bits of mask default the duration, delay and easing) under the name the microphone calls.
    fun m0(durationMillis: Int, mask: Int, easing: vh0?): LayoutSpecFactory = unnamed.rw0.m0(durationMillis, mask, easing)

    fun g(title: String, onDismiss: Provider2, modifier: Modifier?, expanded: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val sheet: @androidx.compose.runtime.Composable () -> Unit = { UiKit.ConfirmDialog(onDismiss = { onDismiss.invoke() }, title = title, content = content) }
        @Suppress("UNCHECKED_CAST")
        (sheet as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
// TextStyle2's copy under the short name this file calls it by (b83.a); a style's span style and a
// span style's font size under theirs.
private object HelperStyles {
    fun a(style: TextStyle2, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, family: Any?, textAlign: Int, lineHeight: Long, mask: Int): TextStyle2 =
        TextStyle2.copy(style, color, fontSize, fontWeight, letterSpacing, family as Defaults4?, textAlign, lineHeight, mask)
}
private val TextStyle2.a: TextStyleSpec get() = spanStyle
private val TextStyleSpec.b: Long get() = fontSize

// The trigger panel's battery threshold (UsagePanelContent's BatteryThresholdSlider) is StepSlider, back from
// AppHelpers.3.kt with its restart qx; its parts under the short names its body calls: tw1 says the label and the value
// in its range, i72 turns a tap (kind 0) or a drag (kind 1) into the value under the finger, c02 draws the track, the
// part up to the value and the thumb, and l02.f is a Box.
fun StepSlider(value: Int, range: t61, onChange: Function1<Any?, Any?>, label: String, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(766985287)
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedInstance(range)) 32 else 16) or
            (if (composer.changedInstance(onChange)) 2048 else 1024) or (if (composer.changed(label)) 16384 else 8192) or 0x30000
    val modifierValue: Modifier
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val last = range.g
        val first = range.f
        val span = last - first
        // step is a fifth of the span by integer division: a range of 10..90 gives a span of 80
        // and a step of 16. A span under 5 gives step 0, which the tap and drag read as whole
        // numbers.
        val step = span / 5
        // fraction places the value on the track, so 50 in 10..90 gives 0.5. A range of one value
        // divides 0 by 0 into NaN, which c02 draws at 0.
        val fraction = (value - first).toFloat() / span
        val onChangeState = n41.K(onChange, composer)
        val companion = Modifier
        val track = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 44.0f)
        val semanticsKey = ((dirty and 0xe) == 4) or ((0xe000 and dirty) == 16384) or composer.changedInstance(range) or
                composer.changed(step) or composer.changed(onChangeState)
        var semantics = composer.rememberedValue()
        val empty = EmptyMarker.EMPTY
        if (semanticsKey || semantics === empty) {
            // The semantics tw1 are rebuilt when value, label, range, step or the onChange holder
            // change.
            val actions = tw1(label, value, range, step, onChangeState, 1)
            composer.updateRememberedValue(actions)
            semantics = actions
        }
        val described = lq2.b(track, true, semantics as Function1<Any?, Any?>)
        val tapKey = composer.changed(onChangeState) or composer.changedInstance(range) or composer.changed(step)
        var tap = composer.rememberedValue()
        if (tapKey || tap === empty) {
            tap = i72(onChangeState, range, step, 0)
            composer.updateRememberedValue(tap)
        }
        val tapHandler = tap as PointerInputEventHandler
        val unit = Unit
        // Tap and drag are two pointer inputs, both keyed on Unit; their i72 handlers are rebuilt
        // when onChange, range or step change.
        val withTap = o23.a(described, unit, tapHandler)
        val dragKey = composer.changed(onChangeState) or composer.changedInstance(range) or composer.changed(step)
        var drag = composer.rememberedValue()
        if (dragKey || drag === empty) {
            drag = i72(onChangeState, range, step, 1)
            composer.updateRememberedValue(drag)
        }
        // The box aligns its content to the centre start and draws the track c02 at fraction.
        l02.f(o23.a(withTap, unit, drag as PointerInputEventHandler), Alignment.CENTER_START, composableLambda(composer, -1446070351, true, c02(fraction, 1)), composer, 3120, 4)
        modifierValue = companion
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = qx(value, range, onChange, label, modifierValue, changed)
    }
}

class qx(val value: Int, val range: t61, val onChange: Function1<Any?, Any?>, val label: String, val modifier: Modifier, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        StepSlider(value, range, onChange, label, modifier, composer as Composer, spreadBits(changed or 1))
        return Unit
    }
}

private val t61.f: Int get() = first
private val t61.g: Int get() = last

/** The slider's semantics (kind 1): its label, and its value in its range with the steps between. */
class tw1(val label: String, val value: Int, val range: t61, val step: Int, val onChange: State<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        receiver as Receiver
        ActionDispatcher.setContentDescription(receiver, label)
        // Counts the steps between the two ends as span / step − 1, so 10..90 with step 16 gives
        // 4. A step of 0 gives 0, and a negative count is raised to 0.
        val steps = if (step > 0) (range.last - range.first) / step - 1 else 0
        ActionDispatcher.setRangeInfo(receiver, RangeInfo(value.toFloat(), FloatRange(range.first.toFloat(), range.last.toFloat()), maxOf(steps, 0)))
        return Unit
    }
}

/**
 * The slider's pointer input: kind 0 hands the value where a tap lifts to onChange, kind 1 the value under the finger
 * each time it moves while down. The value is the finger's place across the width in the range, rounded to a step
 * (to a whole number when the range is narrower than five steps).
 */
class i72(val onChange: State<*>, val range: t61, val step: Int, val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                // Kind 0 answers only Release events and kind 1 only Move events; any other event
                // is skipped.
                val wanted = if (kind == 0) PointerEventType.Release else PointerEventType.Move
                if (event.type != wanted) continue
                val change = event.changes.firstOrNull() ?: continue
                // The width is the high 32 bits of size, and a width of 0 or less skips the event.
                val width = (size shr 32).toInt()
                if (width <= 0) continue
                // The finger's x, taken from the high half of position as float bits, is held
                // within the track, so a drag past either end gives that end's value.
                val x = java.lang.Float.intBitsToFloat((change.position shr 32).toInt()).coerceIn(0f, width.toFloat())
                val span = range.last - range.first
                val exact = x / width * span
                // Example: width 400, x 130, range 10..90 and step 16 give an exact 26; 26 / 16
                // rounds to 2, so the value is 10 + 32 = 42. With step 0, exact itself is rounded
                // to a whole number.
                val value = range.first + if (step > 0) Math.round(exact / step) * step else Math.round(exact)
                // The current onChange is read from its State on each event, and the value is held
                // to the range before it is passed on.
                @Suppress("UNCHECKED_CAST")
                (onChange.value as Function1<Any?, Any?>).invoke(value.coerceIn(range.first, range.last))
            }
        }
    }
}

/** The slider's track (kind 1): a 4 dp line across, in the accent up to fraction, and a 20 dp thumb there. */
class c02(val fraction: Float, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        // NaN draws at 0, and any other fraction is held to 0..1.
        val shown = if (fraction.isNaN()) 0f else fraction.coerceIn(0f, 1f)
        val track = l02.J(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier, 1.0f), 20.0f), { canvas: Any? ->
            canvas as DrawScope
            // The thumb's diameter is the canvas height (20 dp), and the line is 4 dp scaled by
            // density. The line runs from half a thumb in to the width minus half a thumb, so the
            // thumb never leaves the canvas.
            val thumb = canvas.height
            val line = 4 * canvas.density
            val top = (canvas.height - line) / 2
            val reach = canvas.width - thumb
            // Example: a width of 300 px, a height of 40 px and a fraction of 0.5 give a reach of
            // 260, so the thumb's centre lands at 20 + 130 = 150.
            val at = thumb / 2 + reach * shown
            canvas.drawRoundRect(ColorPalette.line, thumb / 2, top, canvas.width - thumb / 2, top + line, line / 2)
            canvas.drawRoundRect(ColorPalette.accent, thumb / 2, top, at, top + line, line / 2)
            canvas.drawRoundRect(ColorPalette.text, at - thumb / 2, 0f, at + thumb / 2, thumb, thumb / 2)
            Unit
        })
        // The node carries only the drawing modifier, and endNode closes it.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(ComposeConstants.CONSTRUCTOR) else composer.useNode()
        Applier.set(ComposeConstants.SET_MODIFIER, composer, ModifierMaterializer.materialize(composer, track))
        composer.endNode()
        return Unit
    }
}
