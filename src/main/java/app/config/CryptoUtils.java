package app.config;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.AesCipher;
import prefs.Prefs;
import server.ServerConfig;

/**
 * Holds only static methods and no fields, so each call reads preferences and server config
 * afresh.
 */
public final class CryptoUtils {

    /**
     * Returns one of four things: the decrypted text, the input unchanged, the cleaned input, or
     * null. On the failure paths, forceDecryption picks null instead of the cleaned input, so a
     * caller can tell a failed decryption from pass-through data.
     */
    public static String decryptResponse(String base64Data, String logTag, boolean forceDecryption) {
        Log.d("App", "=== " + logTag + " 开始数据解密分析 ===");
        Log.d("App", logTag + "-原始数据: " + base64Data);
        Log.d("App", logTag + "-原始数据长度: " + base64Data.length());
        Log.d("App", logTag + "-强制模式: " + forceDecryption);

        // Guarding on length keeps charAt(0) from throwing on an empty string.
        if (base64Data.length() > 0) {
            Log.d("App", logTag + "-数据首字符: '" + base64Data.charAt(0) + "'");
            Log.d("App", logTag + "-数据前50字符: " + base64Data.substring(0, Math.min(base64Data.length(), 50)));
        }

        // Empty input comes back as given whatever forceDecryption is.
        if (TextUtils.isEmpty(base64Data)) {
            Log.w("App", logTag + "-✗ 数据为空，无法解密");
            return base64Data;
        }

        // A reply that begins like an HTML page is an error page rather than API data, so nothing
        // is decrypted.
        if (base64Data.trim().toLowerCase().startsWith("<!doctype html") ||
                base64Data.trim().toLowerCase().startsWith("<html")) {
            Log.e("App", logTag + "-✗ 收到HTML响应，可能是服务器错误或API地址错误");
            Log.e("App", logTag + "-HTML响应内容预览: " + base64Data.substring(0, Math.min(base64Data.length(), 200)));
            return forceDecryption ? null : base64Data;
        } else {
            try {
                // Ciphertext fails to parse here and goes through the catch on to decryption. A
                // JSON body without "msg" or "code" also throws and takes that same path.
                JSONObject json = new JSONObject(base64Data);
                String msg = json.getString("msg");
                int code = json.getInt("code");
                Log.d("App", logTag + "-✓ 检测到JSON格式，code: " + code + ", msg: " + msg);

                // This branch only logs the three fields, and control then continues to the code
                // and message check below.
                if (json.has("data") && json.has("time") && json.has("sign")) {
                    Log.d("App", logTag + "-✓ 检测到新格式JSON加密数据（包含data/time/sign字段）");
                    String encryptedData = json.getString("data");
                    String timeStamp = json.getString("time");
                    String signature = json.getString("sign");

                    Log.d("App", logTag + "-加密数据长度: " + encryptedData.length() + ", 时间戳: " + timeStamp + ", 签名: " + signature);
                    Log.w("App", logTag + "-新格式JSON解密逻辑待实现");
                }

                // A reply whose code is not 1, or whose message is one of two fixed texts, is
                // plain JSON and is returned as is. A code-1 reply with any other message falls
                // through and is treated as ciphertext.
                if (code != 1 || msg.equals("退出成功") || msg.equals("热搜词库")) {
                    Log.d("App", logTag + "-✓ JSON数据无需解密，直接返回");
                    return base64Data;
                }
            } catch (JSONException e) {
                Log.d("App", logTag + "-数据不是JSON格式，继续解密流程: " + e.getMessage());
            }

            // Removes every double quote and turns each escaped \/ into /, undoing JSON string
            // quoting around the payload; for example "ab\/c" becomes ab/c.
            String cleanedData = base64Data.replaceAll("\"", "").replaceAll("\\\\/", "/");
            if (!base64Data.equals(cleanedData)) {
                Log.d("App", logTag + "-清理后数据: " + cleanedData);
                Log.d("App", logTag + "-清理后数据长度: " + cleanedData.length());
            }

            // Unprefixed data needs more than 32 characters, so at least one ciphertext character
            // follows the key. Prefixed data needs only 32, and an empty remainder is then turned
            // away by decryptPayload.
            if (!cleanedData.startsWith("lvdou+") && !cleanedData.startsWith("lvDou+")) {
                if (cleanedData.length() > 32) {
                    try {
                        Log.d("App", logTag + "-✓ 检测到旧格式加密（无前缀）");
                        // The layout is a 32-character key followed by Base64 ciphertext. For a
                        // 100-character input, characters 0 to 31 form the key and the remaining
                        // 68 go to decryptPayload.
                        String masterKey = cleanedData.substring(0, 32);
                        String encryptedData = cleanedData.substring(32);
                        Log.d("App", logTag + "-旧格式主密钥: " + masterKey + " (长度: " + masterKey.length() + ")");
                        Log.d("App", logTag + "-旧格式加密数据长度: " + encryptedData.length());

                        // The key must be 32 ASCII letters or digits, so a slice that contains
                        // '+', '/' or '=' from Base64 text is rejected here.
                        if (masterKey.length() != 32 || !masterKey.matches("[0-9a-zA-Z]{32}")) {
                            Log.e("App", logTag + "-✗ 主密钥格式无效，不是32位字母数字字符串: " + masterKey);
                            Log.e("App", logTag + "-主密钥实际长度: " + masterKey.length() + ", 期望长度: 32");
                            Log.e("App", logTag + "-主密钥字符检查: " + (masterKey.matches("[0-9a-zA-Z]*") ? "通过" : "失败"));
                            return forceDecryption ? null : cleanedData;
                        }

                        Log.d("App", logTag + "-✓ 主密钥格式验证通过");
                        return decryptPayload(masterKey, encryptedData, logTag, forceDecryption, cleanedData);
                    } catch (Exception e) {
                        Log.e("App", logTag + "-✗ 旧格式解密失败: " + e.getClass().getSimpleName() + ": " + e.getMessage(), e);
                        Log.e("App", logTag + "-异常堆栈: " + Log.getStackTraceString(e));
                        return forceDecryption ? null : cleanedData;
                    }
                }

                // Reached only when unprefixed data is 32 characters or shorter.
                Log.w("App", logTag + "-✗ 数据长度不足，无法解密，当前长度: " + cleanedData.length());
                if (forceDecryption) {
                    Log.d("App", logTag + "-强制模式下返回null");
                    Log.d("App", "=== " + logTag + " 数据解密分析结束（强制模式null） ===");
                    return null;
                } else {
                    Log.d("App", logTag + "-非强制模式下返回原数据");
                    Log.d("App", "=== " + logTag + " 数据解密分析结束（返回原数据） ===");
                    return cleanedData;
                }
            } else {
                try {
                    // Either case variant of the prefix is accepted, and its length decides how
                    // much is sliced off.
                    String prefix = cleanedData.startsWith("lvdou+") ? "lvdou+" : "lvDou+";
                    Log.d("App", logTag + "-✓ 检测到新加密格式（" + prefix + "前缀）");
                    String payload = cleanedData.substring(prefix.length());
                    Log.d("App", logTag + "-移除前缀后数据长度: " + payload.length());

                    if (payload.length() >= 32) {
                        String masterKey = payload.substring(0, 32);
                        String encryptedData = payload.substring(32);
                        Log.d("App", logTag + "-新格式主密钥: " + masterKey + " (长度: " + masterKey.length() + ")");
                        Log.d("App", logTag + "-新格式加密数据长度: " + encryptedData.length());

                        if (masterKey.length() != 32 || !masterKey.matches("[A-Za-z0-9]{32}")) {
                            Log.e("App", logTag + "-✗ 主密钥格式无效，不是32位字母数字字符串: " + masterKey);
                            Log.e("App", logTag + "-主密钥实际长度: " + masterKey.length() + ", 期望长度: 32");
                            Log.e("App", logTag + "-主密钥字符检查: " + (masterKey.matches("[A-Za-z0-9]*") ? "通过" : "失败"));
                            return forceDecryption ? null : cleanedData;
                        }

                        Log.d("App", logTag + "-✓ 主密钥格式验证通过");
                        return decryptPayload(masterKey, encryptedData, logTag, forceDecryption, cleanedData);
                    }

                    Log.e("App", logTag + "-✗ 加密数据长度不足，无法提取32位主密钥，当前长度: " + payload.length());
                    return forceDecryption ? null : cleanedData;
                } catch (Exception e) {
                    Log.e("App", logTag + "-✗ 新格式解密失败: " + e.getClass().getSimpleName() + ": " + e.getMessage(), e);
                    Log.e("App", logTag + "-异常堆栈: " + Log.getStackTraceString(e));
                    return forceDecryption ? null : cleanedData;
                }
            }
        }
    }

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        } else if (url.startsWith("//")) {
            return "http:" + url;
        } else if (url.startsWith("/")) {
            String admUrl = Prefs.getString("adm_url", "");
            if (admUrl.endsWith("/")) {
                admUrl = admUrl.substring(0, admUrl.length() - 1);
            }
            return admUrl + url;
        } else if (!url.startsWith("http") && !url.startsWith("/")) {
            String admUrl = Prefs.getString("adm_url", "");
            if (admUrl.endsWith("/")) {
                return admUrl + url;
            } else {
                return admUrl + "/" + url;
            }
        } else {
            return url;
        }
    }

    /**
     * Returns null when a proxy or a tun0/ppp0 interface is found, or when adm_url is unset.
     * Otherwise it returns adUrl unchanged if it starts with "http", or joins it to adm_url with a
     * slash added only when adm_url lacks a trailing one.
     */
    public static String buildAdUrl(String adUrl) {
        String admUrl = Prefs.getString("adm_url", "");
        boolean vpn = false;
        try {
            // A JVM proxy counts only when a host is set and the port parses. A missing port
            // becomes -1, and a non-numeric port throws NumberFormatException, which the catch
            // absorbs, leaving vpn false.
            String host = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            int portNumber = Integer.parseInt(port != null ? port : "-1");
            if (!TextUtils.isEmpty(host) && (portNumber != -1)) {
                vpn = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!vpn) {
            try {
                // Interfaces that are down or have no addresses are skipped. The first up
                // interface named tun0 or ppp0 sets vpn, and the labelled break ends the scan.
                Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
                if (niList != null) {
                    interfaces:
                    for (NetworkInterface intf : Collections.list(niList)) {
                        if (!intf.isUp() || intf.getInterfaceAddresses().isEmpty()) {
                            continue;
                        }
                        Log.d("-----", "isVpnUsed() NetworkInterface Name: " + intf.getName());
                        switch (intf.getName()) {
                            case "tun0":
                            case "ppp0":
                                vpn = true;
                                break interfaces;
                            default:
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (vpn) {
            return null;
        } else if (TextUtils.isEmpty(admUrl)) {
            return null;
        } else if (adUrl.startsWith("http")) {
            return adUrl;
        } else if (admUrl.endsWith("/")) {
            return admUrl + adUrl;
        } else {
            return admUrl + "/" + adUrl;
        }
    }

    public static String getBaseUrl() {
        // replace removes every occurrence of "demo" anywhere in the configured base URL, not only
        // at one end.
        return ServerConfig.current.getBaseUrl().replace("demo", "");
    }

    public static String getAltBaseUrl() {
        return ServerConfig.current.getAltBaseUrl().replace("demo", "");
    }

    /**
     * The flag comes from the "flag" key of the custom_config JSON. It falls back to the built-in
     * default when the preference is absent, equals "{}", lacks the key or fails to parse. A comma
     * list matches when the url contains any piece, so "a,b" matches "x/b/y". When no piece
     * matches, the final check tests the whole string, commas included.
     */
    public static boolean matchesFlagDomain(String url) {
        String flag = "media.example";
        String jsonConfig = Prefs.getString("custom_config", "{}");

        try {
            if (!jsonConfig.equals("{}")) {
                JSONObject config = new JSONObject(jsonConfig);
                flag = config.optString("flag", "media.example");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (flag.contains(",")) {
            for (String s : flag.split(",")) {
                if (url.contains(s)) {
                    return true;
                }
            }
        }

        return url.contains(flag);
    }

    public static String decryptPayload(String masterKey, String encryptedPayload, String logTag, boolean forceDecryption, String originalInput) {
        try {
            if (encryptedPayload.trim().isEmpty()) {
                Log.w("App", logTag + "-加密数据为空或null");
                return forceDecryption ? null : originalInput;
            }

            Log.d("App", logTag + "-开始解密处理，加密数据长度: " + encryptedPayload.length());
            // Only the first 8 characters of the key reach the log.
            Log.d("App", logTag + "-主密钥: " + masterKey.substring(0, Math.min(masterKey.length(), 8)) + "...");

            String[] derivedKeys;
            try {
                derivedKeys = deriveKeyAndIv(masterKey);
                Log.d("App", logTag + "-密钥派生成功");
            } catch (Exception keyEx) {
                Log.e("App", logTag + "-密钥派生失败: " + keyEx.getMessage(), keyEx);
                return forceDecryption ? null : originalInput;
            }
            String aes = derivedKeys[0];
            String iv = derivedKeys[1];

            Log.d("App", logTag + "-派生密钥长度: " + aes.length());
            Log.d("App", logTag + "-派生IV长度: " + iv.length());

            // Checking Base64 before AesCipher turns malformed ciphertext into an ordinary
            // fallback instead of relying on the cipher to throw.
            if (!isValidBase64(encryptedPayload)) {
                Log.w("App", logTag + "-加密数据不是有效的Base64格式");
                return forceDecryption ? null : originalInput;
            }

            String aesResult;
            try {
                aesResult = AesCipher.decrypt(encryptedPayload, aes, iv);
                Log.d("App", logTag + "-AES解密执行完成");
            } catch (Exception aesEx) {
                Log.e("App", logTag + "-AES解密异常: " + aesEx.getClass().getSimpleName() + ": " + aesEx.getMessage(), aesEx);
                return forceDecryption ? null : originalInput;
            }

            if (aesResult.trim().isEmpty()) {
                Log.w("App", logTag + "-AES解密失败或结果为空，返回原始数据");
                return forceDecryption ? null : originalInput;
            }

            Log.d("App", logTag + "-解密后数据长度: " + aesResult.length());
            Log.d("App", logTag + "-解密后数据预览: " + aesResult.substring(0, Math.min(aesResult.length(), 100)) + "...");

            String deobfuscated;
            try {
                deobfuscated = deobfuscate(aesResult);
                Log.d("App", logTag + "-数据去混淆完成");
            } catch (Exception deobEx) {
                Log.e("App", logTag + "-数据去混淆失败: " + deobEx.getClass().getSimpleName() + ": " + deobEx.getMessage(), deobEx);
                Log.w("App", logTag + "-去混淆失败，返回解密后的原始数据");
                return aesResult;
            }

            if (deobfuscated.trim().isEmpty()) {
                Log.w("App", logTag + "-去混淆后结果为空，返回AES解密结果");
                return aesResult;
            }

            Log.d("App", logTag + "-最终解密成功，结果长度: " + deobfuscated.length());
            Log.d("App", logTag + "-最终解密结果预览: " + deobfuscated.substring(0, Math.min(deobfuscated.length(), 200)) + "...");
            return deobfuscated;
        } catch (Exception e) {
            Log.e("App", logTag + "-解密过程发生未预期异常: " + e.getClass().getSimpleName() + ": " + e.getMessage(), e);
            Log.e("App", logTag + "-异常堆栈: " + Log.getStackTraceString(e));
            return forceDecryption ? null : originalInput;
        }
    }

    /**
     * 数据去混淆 - 检测并解码混淆数据
     */
    public static String deobfuscate(String obfuscatedData) {
        // Expects a JSON object whose "_f" map names the keys holding the data, timestamp and
        // checksum, e.g.
        // {"_f":{"data":"d","timestamp":"t","checksum":"c"},"d":"...","t":"...","c":"..."}. It
        // returns the Base64-decoded data. Non-JSON text, or any missing mapping or key, or bad
        // Base64, returns the input unchanged, and blank input returns "".
        try {
            if (obfuscatedData.trim().isEmpty()) {
                Log.w("App", "数据去混淆：输入数据为空");
                return "";
            }

            Log.d("App", "开始数据去混淆，输入数据: " + obfuscatedData.substring(0, Math.min(obfuscatedData.length(), 200)) + "...");

            // 检测JSON格式
            JSONObject json = new JSONObject(obfuscatedData);

            Log.d("App", "JSON解析成功");

            // 检查是否存在混淆字段
            if (!json.has("_f")) {
                Log.d("App", "没有找到字段映射 '_f'，直接返回原数据");
                return obfuscatedData;
            }

            JSONObject fieldMap = json.getJSONObject("_f");
            Log.d("App", "字段映射: " + fieldMap.toString());

            // 获取混淆字段名
            if (!fieldMap.has("data") || !fieldMap.has("timestamp") || !fieldMap.has("checksum")) {
                Log.w("App", "字段映射缺少必要字段");
                return obfuscatedData;
            }

            String dataKey = fieldMap.getString("data");
            String timeKey = fieldMap.getString("timestamp");
            String checksumKey = fieldMap.getString("checksum");

            Log.d("App", "映射字段名 - data: " + dataKey + ", timestamp: " + timeKey + ", checksum: " + checksumKey);

            // 检查字段是否存在
            if (!json.has(dataKey) || !json.has(timeKey) || !json.has(checksumKey)) {
                Log.w("App", "JSON对象缺少映射的字段");
                return obfuscatedData;
            }

            // 提取数据
            String enc = json.getString(dataKey);
            String timestamp = json.getString(timeKey);
            String checksum = json.getString(checksumKey);

            Log.d("App", "获取到编码数据长度: " + enc.length());
            Log.d("App", "时间戳: " + timestamp);
            Log.d("App", "校验和: " + checksum);
            Log.d("App", "原始编码数据: " + enc.substring(0, Math.min(enc.length(), 100)) + "...");

            // 验证是否为有效的Base64
            if (!isValidBase64(enc)) {
                Log.w("App", "编码数据不是有效的Base64格式");
                return obfuscatedData;
            }

            try {
                // Base64解码
                String decoded = new String(android.util.Base64.decode(enc, Base64.DEFAULT));
                Log.d("App", "Base64解码成功，解码数据长度: " + decoded.length());

                // 验证校验和
                String expectedChecksum = md5Hex(decoded + timestamp);
                Log.d("App", "期望校验和: " + expectedChecksum + ", 实际校验和: " + checksum);

                if (!checksum.equals(expectedChecksum)) {
                    Log.w("App", "校验和验证失败，但继续处理");
                }

                // 验证时间戳（可选）
                try {
                    // The timestamp is read as Unix seconds. Data more than 300 seconds old is
                    // logged but still returned, a future timestamp gives a negative difference
                    // and passes, and a non-numeric value is tolerated.
                    long ts = Long.parseLong(timestamp);
                    long currentTime = System.currentTimeMillis() / 1000;
                    if (currentTime - ts > 300) { // 5分钟过期
                        Log.w("App", "数据已过期（超过5分钟），但继续处理");
                    }
                } catch (NumberFormatException e) {
                    Log.w("App", "时间戳格式无效: " + timestamp);
                }

                Log.d("App", "数据去混淆成功");
                return decoded;

            } catch (Exception e) {
                Log.e("App", "Base64解码失败", e);
                return obfuscatedData;
            }

        } catch (JSONException e) {
            // 数据不是JSON，直接返回
            Log.d("App", "数据不是JSON格式，直接返回原数据");
            return obfuscatedData;
        } catch (Exception e) {
            Log.e("App", "数据去混淆过程中发生异常", e);
            return obfuscatedData;
        }
    }

    /**
     * 根据主密钥推导密钥和16字节IV
     */
    public static String[] deriveKeyAndIv(String masterKey) throws Exception {
        // Blank or whitespace-only keys are rejected before hashing.
        if (masterKey.trim().isEmpty()) {
            throw new Exception("主密钥不能为空");
        }

        try {
            // 都是从masterKey派生，使用不同的salt
            String key = android.util.Base64.encodeToString(java.security.MessageDigest.getInstance("SHA-256")
                    .digest((masterKey + "<encryption-key-salt>").getBytes()), Base64.DEFAULT).trim();

            byte[] ivDigest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((masterKey + "<iv-salt>").getBytes());

            // The IV is the first 16 bytes of a second SHA-256 over the master key with a
            // different suffix, which matches the 16-byte AES block size.
            byte[] ivBytes = new byte[16];
            System.arraycopy(ivDigest, 0, ivBytes, 0, 16);
            String iv = android.util.Base64.encodeToString(ivBytes, Base64.DEFAULT).trim();
            return new String[]{key, iv};
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new Exception("SHA-256算法不可用", e);
        }
    }

    /**
     * 计算MD5十六进制
     */
    public static String md5Hex(String input) {
        // Each byte is masked to 0–255 and zero-padded to two hex digits, so 0x0A becomes "0a" and
        // a success is 32 characters long. Any exception yields an empty string.
        try {
            byte[] bytes = java.security.MessageDigest.getInstance("MD5").digest(input.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                String part = Integer.toHexString(b & 0xFF);
                if (part.length() == 1) {
                    hex.append('0');
                }
                hex.append(part);
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Finds the first bracketed megabyte figure such as "[9.5MB]" and returns true when it is
     * below 10, so "[10MB]" gives false. Text without such a bracket, or with another unit, gives
     * false.
     */
    public static boolean isSizeUnder10Mb(String sizeText) {
        Pattern pattern = Pattern.compile("\\[(\\d+(\\.\\d+)?)MB\\]");
        Matcher matcher = pattern.matcher(sizeText);

        if (matcher.find()) {
            String sizeValue = matcher.group(1);

            if (sizeValue != null) {
                double size = Double.parseDouble(sizeValue);
                return size < 10;
            }
        }
        return false;
    }

    /**
     * Five fixed filter names match every category. A filter containing | matches when the
     * category contains any piece: "A|B" matches "xB", and an empty piece, as in "A||B", matches
     * everything. Otherwise the category must contain the whole filter.
     */
    public static boolean matchesCategory(String category, String filter) {
        // All、Demo、Web、Sequence 和 Parallel 匹配所有内容
        if (Objects.equals(filter, "All") ||
                Objects.equals(filter, "Demo") ||
                Objects.equals(filter, "Web") ||
                Objects.equals(filter, "Sequence") ||
                Objects.equals(filter, "Parallel")) {
            return true;
        }

        if (filter.contains("|")) {
            String[] filterArray = filter.split("\\|");
            for (String prefixFilter : filterArray) {
                if (category.contains(prefixFilter)) {
                    return true;
                }
            }
        }

        return category.contains(filter);
    }

    /**
     * Requires non-empty standard Base64 with no whitespace or line breaks, at most two trailing
     * '=' and a length divisible by 4. For example, "QUJD" passes and "QUJ" fails on length, and
     * the trial decode catches anything else the decoder refuses.
     */
    public static boolean isValidBase64(String input) {
        if (input.isEmpty())
            return false;
        if (!input.matches("^[A-Za-z0-9+/]*={0,2}$"))
            return false;
        if (input.length() % 4 != 0)
            return false;
        try {
            android.util.Base64.decode(input, android.util.Base64.DEFAULT);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * replace removes every occurrence of the prefix, not only the leading one. Because the prefix
     * is already gone, decryptResponse takes its unprefixed path, which needs more than 32
     * characters. forceDecryption is false, so a failure yields the cleaned text rather than null,
     * and input without either prefix is returned unchanged.
     */
    public static String decryptVideoUrl(String url) {
        if (url.startsWith("lvDou+")) {
            url = decryptResponse(url.replace("lvDou+", ""), "新视频播放地址: ", false);
        }  else if (url.startsWith("lvdou+")) {
            url = decryptResponse(url.replace("lvdou+", ""), "新视频播放地址: ", false);
            Log.d("App", "新视频播放地址: " + url);
        }
        return url;
    }

}
