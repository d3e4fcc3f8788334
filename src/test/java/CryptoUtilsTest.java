/*
 * Checks CryptoUtils with ciphertext made here from the key and IV CryptoUtils itself derives,
 * covering prefixed, unprefixed and nested payloads, undecryptable input, URL joining from the
 * stored admin base, and the flag-domain, size-tag and category rules.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.CryptoUtils;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    private static final String KEY = "0123456789abcdefABCDEF0123456789";

    /**
     * Encrypts with AES/CBC/PKCS5 under the derived Base64 key and IV and puts KEY before the
     * Base64 ciphertext, the layout decryptResponse reads.
     */
    private static String encrypt(String plain) throws Exception {
        String[] keys = CryptoUtils.deriveKeyAndIv(KEY);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(keys[0], Base64.DEFAULT), "AES"),
                new IvParameterSpec(Base64.decode(keys[1], Base64.DEFAULT)));
        return KEY + Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void decryptsPrefixedAndOldPayloads() throws Exception {
        assertEquals("{\"vod\":1}", CryptoUtils.decryptResponse("lvdou+" + encrypt("{\"vod\":1}"), "t", true));
        // The prefix is optional and its letter case may vary.
        assertEquals("plain text", CryptoUtils.decryptResponse(encrypt("plain text"), "t", true));
        String inner = Base64.encodeToString("{\"list\":[]}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // _f names the fields holding the Base64 data, timestamp and checksum; the checksum is
        // md5Hex of the inner JSON followed by the timestamp "1".
        String wrapped = "{\"_f\":{\"data\":\"x\",\"timestamp\":\"y\",\"checksum\":\"z\"},\"x\":\"" + inner
                + "\",\"y\":\"1\",\"z\":\"" + CryptoUtils.md5Hex("{\"list\":[]}1") + "\"}";
        assertEquals("{\"list\":[]}", CryptoUtils.decryptResponse("lvDou+" + encrypt(wrapped), "t", false));
        assertEquals("http://v.example/1.m3u8", CryptoUtils.decryptVideoUrl("lvDou+" + encrypt("http://v.example/1.m3u8")));
        assertEquals("http://v.example/2.m3u8", CryptoUtils.decryptVideoUrl("lvdou+" + encrypt("http://v.example/2.m3u8")));
        assertEquals("http://v.example/3.mp4", CryptoUtils.decryptVideoUrl("http://v.example/3.mp4"));
    }

    @Test
    public void undecryptableInputIsReturnedOrNull() throws Exception {
        // Empty text and JSON pass through; other undecodable input gives null with the flag true,
        // or comes back as given, quotes removed, with it false.
        assertEquals("", CryptoUtils.decryptResponse("", "t", true));
        assertNull(CryptoUtils.decryptResponse("<html><body>502</body></html>", "t", true));
        assertEquals("<!DOCTYPE html>", CryptoUtils.decryptResponse("<!DOCTYPE html>", "t", false));
        assertEquals("{\"code\":0,\"msg\":\"no\"}", CryptoUtils.decryptResponse("{\"code\":0,\"msg\":\"no\"}", "t", true));
        assertNull(CryptoUtils.decryptResponse("short", "t", true));
        assertEquals("short", CryptoUtils.decryptResponse("\"short\"", "t", false));
        assertNull(CryptoUtils.decryptResponse("lvdou+" + KEY + "not*base64", "t", true));
        assertEquals("lvdou+tooShort", CryptoUtils.decryptResponse("lvdou+tooShort", "t", false));
        // A 32-character head of dashes, or the real KEY before a bad block, still gives null.
        assertNull(CryptoUtils.decryptResponse("lvdou+" + "-".repeat(32) + "AAAA", "t", true));
        assertNull(CryptoUtils.decryptResponse(KEY + "AAAAAAAAAAAAAAAAAAAAAA==", "t", true));
    }

    @Test
    public void urlHelpersReadTheSettings() {
        Prefs.put("adm_url", "http://adm.example/");
        // Joins with exactly one slash whatever the base and path ends; a leading // takes http.
        assertEquals("http://adm.example/api/a", CryptoUtils.resolveUrl("/api/a"));
        assertEquals("http://adm.example/api/b", CryptoUtils.resolveUrl("api/b"));
        assertEquals("http://cdn.example/c", CryptoUtils.resolveUrl("//cdn.example/c"));
        assertEquals("https://x.example/d", CryptoUtils.resolveUrl("https://x.example/d"));
        assertEquals("http://adm.example/ad.png", CryptoUtils.buildAdUrl("ad.png"));
        Prefs.put("adm_url", "http://adm.example");
        assertEquals("http://adm.example/api/a", CryptoUtils.resolveUrl("/api/a"));
        assertEquals("http://adm.example/api/b", CryptoUtils.resolveUrl("api/b"));
        assertEquals("http://adm.example/ad.png", CryptoUtils.buildAdUrl("ad.png"));
        assertEquals("https://ads.example/1", CryptoUtils.buildAdUrl("https://ads.example/1"));
        Prefs.put("adm_url", "");
        // With no admin base buildAdUrl gives null.
        assertNull(CryptoUtils.buildAdUrl("ad.png"));

        Prefs.put("base_url", "http://demoapi.example");
        Prefs.put("alt_base_url", "http://alt.example/demo");
        // The getters rewrite the stored values rather than echo them.
        assertEquals("http://api.example", CryptoUtils.getBaseUrl());
        assertEquals("http://alt.example/", CryptoUtils.getAltBaseUrl());
    }

    @Test
    public void flagSizeAndCategoryRules() {
        // media.example matches with no custom_config stored; once one is, its comma-separated
        // flag list decides.
        assertTrue(CryptoUtils.matchesFlagDomain("http://media.example/v"));
        assertFalse(CryptoUtils.matchesFlagDomain("http://other.example/v"));
        Prefs.put("custom_config", "{\"flag\":\"a.example,b.example\"}");
        assertTrue(CryptoUtils.matchesFlagDomain("http://b.example/v"));
        assertFalse(CryptoUtils.matchesFlagDomain("http://c.example/v"));

        assertTrue(CryptoUtils.isSizeUnder10Mb("movie [9.5MB]"));
        // The tag must be strictly below 10 MB; a name without one fails.
        assertFalse(CryptoUtils.isSizeUnder10Mb("movie [10MB]"));
        assertFalse(CryptoUtils.isSizeUnder10Mb("movie"));

        assertTrue(CryptoUtils.matchesCategory("any", "Web"));
        // Web matches any name; otherwise an alternative between pipes may match as part of the
        // name, as the second alternative does here.
        assertTrue(CryptoUtils.matchesCategory("电视剧", "电影|剧"));
        assertFalse(CryptoUtils.matchesCategory("综艺", "电影|剧"));
        assertTrue(CryptoUtils.matchesCategory("电影", "电影"));
        assertFalse(CryptoUtils.matchesCategory("综艺", "电影"));
    }
}
