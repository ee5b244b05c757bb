package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.RegexOption;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.text.CharsKt;

public abstract class PairLinkParser {
    /**
     * Matches the public web pairing page, whose parameters travel in the fragment after '#'.
     */
    public static final RegexPattern webPairPattern = new RegexPattern("https://pairing\\.example/pair#\\S*", RegexOption.IGNORE_CASE);
    /**
     * Matches an http or https host with an optional port, a path of exactly /pair, and a query,
     * stopping at whitespace.
     */
    public static final RegexPattern httpsPairPattern = new RegexPattern("https?://[^\\s/?#]+(?::\\d+)?/pair\\?[^\\s]*", RegexOption.IGNORE_CASE);
    public static final RegexPattern hostPattern = new RegexPattern("", RegexOption.IGNORE_CASE);
    public static final RegexPattern domainPattern = new RegexPattern("");
    /** MainActivity's name for hostPattern (scheme in group 1, host in group 2). */
    public static final RegexPattern pattern = hostPattern;

    public static PairLink parse(String input) {
        if (input == null) {
            return null;
        }
        // The input is trimmed first, so surrounding whitespace never affects matching.
        String trimmed = StringUtils.trim(input).toString();
        RegexMatch matchEl = RegexPattern.match(webPairPattern, trimmed);
        if (matchEl != null) {
            String x = matchEl.value();
            // The text after '#' becomes the query of a custom-scheme pair link, so the web form
            // is checked by the same rules as a direct link.
            String v = StringUtils.substringAfter(x, '#', x);
            return parseHttpsLink("hypernova://pair?" + v);
        }

        int pos;
        String extracted;
        String v3;
        int hashIdx;
        if ((pos = StringUtils.indexOf(trimmed, "hypernova://", 0, true, 2)) >= 0) {
            // The link is cut from where the scheme first appears, and only the first element of
            // the split is parsed, so trailing pasted text is dropped.
            extracted = (String) ListUtils.first(new RegexPattern("").split(0, trimmed.substring(pos)));
            return parseHttpsLink(extracted);
        }
        if ((pos = StringUtils.indexOf(trimmed, "intent://pair", 0, true, 2)) >= 0) {
            extracted = (String) ListUtils.first(new RegexPattern("").split(0, trimmed.substring(pos)));
            v3 = extracted;
            if ((hashIdx = StringUtils.indexOf(v3, "#Intent", 0, false, 6)) != -1) {
                v3 = v3.substring(0, hashIdx);
            }
            return parseHttpsLink("hypernova://" + StringUtils.removePrefix(StringUtils.removePrefix(v3, "intent://"), "INTENT://"));
        }
        RegexMatch matchUrl = RegexPattern.match(httpsPairPattern, trimmed);
        if (matchUrl == null) {
            return null;
        }
        String rawUrl = matchUrl.value();
        RegexMatch matchHost = RegexPattern.match(hostPattern, rawUrl);
        if (matchHost == null) {
            return null;
        }
        // Group 1 is lowercased and used as the scheme, and group 2 as host with port; the port is
        // stripped for the host checks, so "studio.lan:8443" gives "studio.lan".
        String scheme = ((String) matchHost.groups().get(1)).toLowerCase(Locale.ROOT);

        String hostWithPort = (String) matchHost.groups().get(2);
        String host = StringUtils.substringBefore(':', hostWithPort);

        String host2 = host.length() > 0 ? host : null;
        // The public pairing hosts are handled by the web link form above
        if (host2 == null || host2.equalsIgnoreCase("pairing.example") || host2.equalsIgnoreCase("api.pairing.example")) {
            return null;
        }

        Map queryEl = parseQuery(rawUrl);
        // The token parameter is required; if it is missing or blank, the whole link is rejected.
        String qUrl = (String) queryEl.get("");
        if (qUrl == null) {
            return null;
        }
        String urlEl = StringUtils.trim(qUrl).toString();
        if (urlEl.length() <= 0) {
            return null;
        }

        String base = null;
        String bv = (String) queryEl.get("");
        if (bv != null) {
            String tb = StringUtils.trim(bv).toString();
            String v5 = StringUtils.cutAtSlash(tb);
            // A supplied base survives only if cutAtSlash yields a value that starts with "http";
            // otherwise the URL's own scheme and host with port are used.
            if (v5 != null && !StringUtils.startsWith(v5, "http", false)) {
                v5 = null;
            }
            base = v5;
        }
        if (base == null) {
            base = Helpers.concatThree(scheme, "://", hostWithPort);
        }

        String mac = null;
        String mv = (String) queryEl.get("");
        if (mv != null) {
            String tm = StringUtils.trim(mv).toString();
            if (tm.length() > 0) {
                mac = tm;
            }
        }
        if (mac == null) {
            // Without an explicit name, the first label of the host is used; for example,
            // "studio.lan" gives "studio".
            mac = StringUtils.substringBefore('.', host2);
        }

        return completeLink(new PairLink(base, urlEl, mac), queryEl);
    }

    public static PairLink parseHttpsLink(String link) {
        RegexMatch match = RegexPattern.match(hostPattern, link);
        String mac = null;
        if (match != null && StringUtils.equals(match.groups().get(1), "hypernova", true)
                && StringUtils.equals(match.groups().get(2), "pair", true)) {
            Map query = parseQuery(link);
            String version = (String) query.get("");
            if (version == null || version.equals("1")) {
                String baseValue = (String) query.get("");
                if (baseValue != null) {
                    String base = StringUtils.cutAtSlash(StringUtils.trim(baseValue).toString());
                    if (base != null) {
                        String tokenValue = (String) query.get("");
                        if (tokenValue != null) {
                            String token = StringUtils.trim(tokenValue).toString();
                            if (token.length() <= 0) {
                                token = null;
                            }
                            if (token != null && (StringUtils.startsWith(base, "https://", false) || StringUtils.startsWith(base, "http://", false))) {
                                String macValue = (String) query.get("");
                                if (macValue != null) {
                                    String tm = StringUtils.trim(macValue).toString();
                                    if (tm.length() > 0) {
                                        mac = tm;
                                    }
                                }
                                if (mac == null) {
                                    // Fall back to the host of the base URL
                                    RegexMatch baseMatch = RegexPattern.match(hostPattern, base);
                                    String hostWithPort;
                                    if (baseMatch != null && (hostWithPort = (String) baseMatch.groups().get(2)) != null) {
                                        mac = StringUtils.substringBefore(':', hostWithPort);
                                    } else {
                                        mac = "Mac";
                                    }
                                }
                                return completeLink(new PairLink(base, token, mac), query);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static boolean isPrivateHost(String host) {
        if (host.equals("localhost") || host.equals("::1")) {
            return true;
        }
        List<String> parts = StringUtils.split(host, new char[]{});
        List<Integer> lv = null;

        if (parts.size() == 4) {
            List<Integer> temp = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
            for (String s : parts) {
                // Any part that fails the per-part pattern rejects the host right away instead of
                // falling through to the later prefix test.
                if (!Pattern.compile("").matcher(s).matches()) return false;
                temp.add(Integer.parseInt(s));
            }
            lv = temp;
        }
        if (lv != null) {
            int first = lv.get(0);
            int second = lv.get(1);
            return first == 127 || first == 10 || (first == 192 && second == 168) || (first == 172 && (16 <= second && second < 32)) || (first == 100 && (64 <= second && second < 128));
        }

        // Names that are not four-part addresses fall back to a prefix test that also needs a ':'
        // at index 4.
        return host.length() > 4 && (StringUtils.startsWith(host, "", false) || StringUtils.startsWith(host, "", false)) && host.charAt(4) == ':';
    }

    /**
     * Reads the text between the first '?' and the following '#', splits it into pairs, and
     * decodes keys and values as UTF-8. A pair without '=' gets an empty value, and empty pairs
     * are skipped.
     */
    public static Map parseQuery(String url) {
        String qr = StringUtils.substringBefore('#', StringUtils.substringAfter(url, '?', ""));
        if (qr.length() == 0) {
            return MapsKt.emptyMap();
        }
        Map map = new LinkedHashMap<>();
        for (String pair : (List<String>) StringUtils.split(qr, new char[]{})) {
            if (pair.length() == 0) {
                continue;
            }
            // Undecodable parts are kept as they are
            String rawKey = StringUtils.substringBefore('=', pair);
            Object key = rawKey;
            Object decodedKey;
            try {
                decodedKey = URLDecoder.decode(rawKey, "UTF-8");
            } catch (Throwable e) {
                decodedKey = new ResultFailure(e);
            }
            if (!(decodedKey instanceof ResultFailure)) {
                key = decodedKey;
            }
            String rawValue = StringUtils.substringAfter(pair, '=', "");
            Object value = rawValue;
            Object decodedValue;
            try {
                decodedValue = URLDecoder.decode(rawValue, "UTF-8");
            } catch (Throwable e) {
                decodedValue = new ResultFailure(e);
            }
            if (!(decodedValue instanceof ResultFailure)) {
                value = decodedValue;
            }
            // putIfAbsent makes the first occurrence of a repeated key win, so "a=1&a=2" keeps
            // "1"; the LinkedHashMap keeps keys in query order.
            map.putIfAbsent((String) key, (String) value);
        }
        return map;
    }

    /**
     * Adds optional extras to a link in two independent stages. The name, address and base extras
     * are taken only when the domain parameter is valid, and each invalid extra becomes null. The
     * id, list and port extras are taken only when the id is valid. When neither gate passes, the
     * link comes back unchanged.
     */
    public static PairLink completeLink(PairLink link, Map query) {
        String h = (String) query.get("");
        PairLink transformed = link;
        if (h != null) {
            String tlc2 = StringUtils.trim(h).toString().toLowerCase(Locale.ROOT);
            // 253 is the DNS limit on name length; longer or malformed domains disable this whole
            // first stage.
            if (tlc2.length() > 253 || !domainPattern.matches(tlc2)) {
                tlc2 = null;
            }
            if (tlc2 != null) {
                String ti = (String) query.get("");
                String tip = null;
                if (ti != null) {
                    String trimmedIp = StringUtils.trim(ti).toString();
                    // Only digits, hex letters, dots and colons form an address
                    if (trimmedIp.length() > 0 && trimmedIp.length() <= 45) {
                        tip = trimmedIp;
                        for (int i = 0; i < trimmedIp.length(); i++) {
                            char c = trimmedIp.charAt(i);
                            if (!Character.isDigit(c) && c != '.' && c != ':' && !('a' <= c && c < 'g') && !('A' <= c && c < 'G')) {
                                tip = null;
                                break;
                            }
                        }
                    }
                }

                String tn = (String) query.get("");
                String tn2 = null;
                if (tn != null) {
                    String trimmedName = StringUtils.trim(tn).toString();
                    if (trimmedName.length() > 0 && trimmedName.length() <= 120) {
                        tn2 = trimmedName;
                        for (int i2 = 0; i2 < trimmedName.length(); i2++) {
                            char c2 = trimmedName.charAt(i2);
                            if (CharsKt.isWhitespace(c2) || StringUtils.contains("", c2)) {
                                tn2 = null;
                                break;
                            }
                        }
                    }
                }

                String tb = (String) query.get("");
                String tb2 = null;
                if (tb != null) {
                    String cutB = StringUtils.cutAtSlash(StringUtils.trim(tb).toString());
                    if (cutB != null) {
                        boolean v6 = false;
                        // A base URL must be at most 200 characters with no whitespace, parse as a
                        // URI with a host, and carry no user info, query or fragment.
                        if (cutB.length() <= 200) {
                            boolean hasWhitespace = false;
                            for (int i3 = 0; i3 < cutB.length(); i3++) {
                                if (CharsKt.isWhitespace(cutB.charAt(i3))) {
                                    hasWhitespace = true;
                                    break;
                                }
                            }
                            if (!hasWhitespace) {
                                Object resultU;
                                try {
                                    resultU = new URI(cutB);
                                } catch (Throwable e) {
                                    resultU = new ResultFailure(e);
                                }
                                URI parsedU = (URI) (resultU instanceof ResultFailure ? null : resultU);
                                if (parsedU != null) {
                                    String uho = parsedU.getHost();
                                    if (uho != null) {
                                        String lu = uho.toLowerCase(Locale.ROOT);
                                        // IPv6 brackets are removed before the private-host check,
                                        // so "[::1]" is tested as "::1".
                                        String tls = StringUtils.removeSuffix(StringUtils.removePrefix(lu, "["), "]");
                                        if (!(tls.length() > 0)) {
                                            tls = null;
                                        }
                                        if (tls != null && parsedU.getUserInfo() == null && parsedU.getRawQuery() == null && parsedU.getRawFragment() == null) {
                                            String lowerScheme = parsedU.getScheme();
                                            String ourScheme = lowerScheme != null ? lowerScheme.toLowerCase(Locale.ROOT) : null;
                                            // Plain http is only accepted for private hosts
                                            if (Equality.equalsSafe(ourScheme, "https")) {
                                                v6 = true;
                                            } else if (Equality.equalsSafe(ourScheme, "http")) {
                                                v6 = isPrivateHost(tls);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        tb2 = v6 ? cutB : null;
                    }
                }
                transformed = PairLink.copy(link, null, null, 0, tlc2, tip, tn2, tb2, 63);
            }
        }

        String ids = (String) query.get("");
        PairLink componentsT = transformed;
        if (ids != null) {
            String trimmed = StringUtils.trim(ids).toString().toLowerCase(Locale.ROOT);
            // The id is a 64 character hex string
            boolean v8 = trimmed.length() == 64;
            if (v8) {
                for (int i4 = 0; i4 < trimmed.length(); i4++) {
                    char ch = trimmed.charAt(i4);
                    // ch < ':' bounds the digits '0'-'9' and ch < 'g' bounds 'a'-'f'; the id was
                    // lowercased above, so uppercase hex is accepted too.
                    if (!('0' <= ch && ch < ':') && !('a' <= ch && ch < 'g')) {
                        v8 = false;
                        break;
                    }
                }
            }
            String tId = v8 ? trimmed : null;
            if (tId != null) {
                String llr = (String) query.get("");
                // The list is split on commas, trimmed, and blank entries are dropped; for
                // example, " a, ,b" gives [a, b], and a missing parameter gives an empty list.
                Iterable<String> tokensLlr = StringUtils.split(llr == null ? "" : llr, new char[]{','});

                List<String> temp2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tokensLlr, 10));
                for (String s2 : tokensLlr) {
                    temp2.add(StringUtils.trim(s2).toString());
                }

                ArrayList<String> llrList = new ArrayList<>();
                for (String ts : temp2) {
                    if (ts.length() > 0) llrList.add(ts);
                }

                String wlp = (String) query.get("");
                // 47323 stays the port unless the parameter parses to an integer from 1 to 65535.
                int wlpInt = 47323;
                if (wlp != null) {
                    Integer localValOrNull = StringUtils.toIntOrNull(StringUtils.trim(wlp).toString());
                    if (localValOrNull != null && 1 <= localValOrNull && localValOrNull < 65536) {
                        wlpInt = localValOrNull;
                    }
                }
                return PairLink.copy(componentsT, tId, llrList, wlpInt, null, null, null, null, 967);
            }
        }
        return componentsT;
    }
}
