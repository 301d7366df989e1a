/*
 * Base64 helpers and RSA with PKCS#1 v1.5 padding for a 1024-bit key. RSAEncode encrypts UTF-8
 * text with the embedded public key block by block, joins the ciphertext blocks and Base64-encodes
 * them. decryptByPrivateKey reverses this with privateKeyString, splitting the decoded bytes into
 * key-sized blocks. loadPublicKey parses a Base64 X.509 public key and rewraps its failures in
 * exceptions with short messages.
 */
package com.wellera.app.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * The block sizes below derive from this: 1024 / 8 = 128 bytes per RSA block.
     */
    private static final int KEY_SIZE = 1024;
    private static String RSA = "RSA";

    // 公钥
    public static String publicKeyString = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBjRFG3tj5/0J+hbuDeFxwgAHu8K8N0mWzx8O2MCR8A37iDoOD0/H7sWynuJc3oWz93btmzdrKszUtMPWExbs9pIVEyApyIVelHDGWOcA/C1nLCWmtmfMSzwwumJoWcaAPsvvRWY0RmGGLdGhKrXzDt6d7vsgILSFLIojTji+D0wIDAQAB";
    // 私钥
    public static String privateKeyString = "YOUR_PRIVATE_KEY";

    /**
     * Base64编码
     *
     * @param data 待编码的数据
     **/
    public static String base64Encode(String data) {
        // Returns an empty string only if UTF-8 is reported unsupported. Base64.DEFAULT output is
        // line-wrapped and ends with a newline.
        try {
            byte[] tempArr = data.getBytes("UTF-8");
            return Base64.encodeToString(tempArr, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * RSA公钥加密
     *
     * @param data 待加密的数据
     **/
    public static String RSAEncode(String data) throws Exception {

        byte[] publicKeyBytes = Base64.decode(publicKeyString.getBytes("UTF-8"), Base64.DEFAULT);//解码公钥
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] sourceArr = data.getBytes("UTF-8");
        int len = sourceArr.length;
        // PKCS#1 v1.5 padding takes 11 bytes of each block, so at most 117 plaintext bytes fit.
        // Example: 300 bytes are encrypted as 117, 117 and 66, giving three 128-byte blocks, 384
        // bytes before Base64.
        int maxLen = KEY_SIZE / 8 - 11;
        int offSet = 0;
        int i = 0;
        int setLen = len;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An empty input skips the loop and yields the Base64 of no bytes.
        while (setLen > 0) {
            int slen = setLen > maxLen ? maxLen : setLen;
            out.write(cipher.doFinal(sourceArr, offSet, slen));
            i++;
            offSet = i * maxLen;
            setLen = len - offSet;
        }
        String base64EncodeData = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        out.close();
        return base64EncodeData;
    }

    /**
     * 获取公钥
     *
     * @param publicKey Base64编码的公钥字符串
     **/
    public static PublicKey loadPublicKey(String publicKey) throws Exception {
        try {
            // Only NoSuchAlgorithmException, InvalidKeySpecException and NullPointerException are
            // translated; a malformed Base64 string escapes as the decoder's own exception.
            byte[] buffer = Base64.decode(publicKey, Base64.CRLF);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    /**
     * Base64解码
     *
     * @param data 待解码的数据
     **/
    private static String base64Decode(String data) {
        byte[] decodeData = Base64.decode(data, Base64.DEFAULT);
        try {
            return new String(decodeData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * RSA私钥解密
     *
     * @param data 待解密的数据
     **/
    public static String decryptByPrivateKey(String data) throws Exception {
        // privateKeyString must decode to a PKCS#8 key, or generatePrivate throws before any data
        // is touched.
        byte[] privateKeyBytes = Base64.decode(privateKeyString, Base64.DEFAULT);//解码私钥
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        //对数据解密
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] enBytes = Base64.decode(data, Base64.DEFAULT);
        int len = enBytes.length;
        // Each ciphertext block is exactly 128 bytes, so the input must be a concatenation of such
        // blocks, as RSAEncode produces.
        int maxLen = KEY_SIZE / 8;
        int offSet = 0;
        int setLen = len;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (setLen > 0) {
            int slen = setLen > maxLen ? maxLen : setLen;
            out.write(cipher.doFinal(enBytes, offSet, slen));
            ++i;
            offSet = i * maxLen;
            setLen = len - offSet;
        }
        byte[] decrypt = out.toByteArray();
        // The joined plaintext is decoded with the platform's default charset.
        String decryptData = new String(decrypt);
        out.close();
        return decryptData;
    }

    /**
     * These equal the chunk sizes computed inline from KEY_SIZE: 128 - 11 and 128.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

}
