/*
 * Converts between bytes, unsigned integers and hex or ASCII text. The integer packers come in
 * big-endian ("left high") and little-endian ("right high") pairs. Most hex helpers build on the
 * same step: mask a byte to 0..255, then format it.
 */
package com.syvitor.lib_common.util;

import java.nio.charset.StandardCharsets;

public class ByteUtil {

    public static String formatMacByByte(byte[] macByte){
        StringBuffer macAddress = new StringBuffer();
        // A null array yields the all-zero MAC text, while an empty array yields an empty string.
        if (macByte != null) {
            for (int i = 0; i < macByte.length; i++) {
                macAddress.append(byteToHex(macByte[i]));
                // A colon goes between bytes but not after the last, e.g. {0x0A, (byte)0xFF} gives
                // "0A:FF".
                if (i != macByte.length - 1) {
                    macAddress.append(":");
                }
            }
        }else{
            macAddress.append("00:00:00:00:00:00");
        }
        return macAddress.toString().trim();
    }

    //字节转int
    public static int parseByte(byte b) {
        // Masking undoes sign extension, e.g. (byte)-1 becomes 255 instead of -1.
        return 0xFF & b;
    }

    //字节转16进制字符串 两位  将b转成无符号整型,然后转成十六进制,再转大写
    public static String byteToHex(byte b) {
        return numToHex8(parseByte(b)).toUpperCase();
    }

    //整型转十六进制 两位  10---0a  12-----0c
    public static String numToHex8(int b) {
        return String.format("%02x", b);
    }

    //int到16进制，四位
    public static String numToHex16(int b) {
        return String.format("%04x", b);
    }

    //int到16进制，八位
    public static String numToHex32(int b) {
        return String.format("%08x", b);
    }

    //字节数组转int 左为高位右为低位
    public static int ByteArrayToIntLeftHigh(byte[] arr) {
        int len = arr.length;
        int ret = 0;
        for (int i=0; i<len; i++) {
            // The first byte lands in the highest position, e.g. {0x01, 0x02} gives 0x0102 = 258.
            ret |= (arr[i]&0xff) << ((len-1-i)*8);
        }
        return ret;
    }

    //字节数组转int 左为低位右为高位
    public static int ByteArrayToIntRightHigh(byte[] arr) {
        int len = arr.length;
        int ret = 0;
        for (int i=0; i<len; i++) {
            // The first byte lands in the lowest position, e.g. {0x01, 0x02} gives 0x0201 = 513.
            ret |= (arr[i]&0xff) << (i*8);
        }
        return ret;
    }

    public static byte[] intToBytes(int value, int len, boolean leftHigh) {
        if(leftHigh)
            return intToBytesLeftHigh(value,len);
        else
            return intToBytesRightHigh(value,len);
    }

    /**
     * int转byte[] 左为高位 右为低位
     */
    public static byte[] intToBytesLeftHigh(int value, int len) {
        byte[] bytes= new byte[len];
        for(int i=0;i<len;i++){
            // Inverse of ByteArrayToIntLeftHigh: value 258 with len 2 gives {0x01, 0x02}.
            bytes[i]=(byte)((value>>(8*(len-1-i)))&0xff);
        }
        return bytes;
    }

    /**
     * int转byte[] 左为低位 右为高位
     */
    public static byte[] intToBytesRightHigh(int value, int len) {
        byte[] bytes= new byte[len];
        for(int i=0;i<len;i++){
            // Inverse of ByteArrayToIntRightHigh: value 258 with len 2 gives {0x02, 0x01}.
            bytes[i]=(byte)((value>>(8*i))&0xff);
        }
        return bytes;
    }

    /**
     * Reads only the first bytesLen bytes, so bytesLen must not exceed b.length; the output is
     * uppercase with no separators.
     */
    public static String Bytes2HexString(byte[] b,int bytesLen) {
        String ret = "";
        for (int i = 0; i < bytesLen; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    private static final char[] HEX_CHAR = new char[] {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    public static String bytesToHexFun2(byte[] bytes) {
        char[] buf = new char[bytes.length * 2];
        int index = 0;
        for(byte b : bytes) { // 利用位运算进行转换
            // The byte is sign-extended to int before the shift, so the 0xf mask is what keeps
            // only the high nibble; e.g. (byte)0xAB gives 'a' then 'b'.
            buf[index++] = HEX_CHAR[b >>> 4 & 0xf];
            buf[index++] = HEX_CHAR[b & 0xf];
        }

        return new String(buf);
    }

    public static String bytesToHexFun3(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length*2);
        for (byte b : bytes){
            // Gives the same lowercase result as bytesToHexFun2, but formats each byte separately.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] getRandomBytes( int len){
        byte[] mBytes = new byte[len];
        for (int i = 0; i <len ; i++) {
            // Math.random() is below 1.0, so each value is 0..254 before the cast; values of 128
            // and above become negative bytes.
            mBytes[i] = (byte)(Math.random()*255.0D);
        }
        return mBytes;
    }

    //要求输入的是hex格式,如"4745D981290A4F89D5B963170DB2CC39"
    public static byte[] hexStr2Bytes(String strIn) {
        String strTmp;
        // Two hex characters make one byte; with an odd length the last character is ignored.
        byte[] b = new byte[strIn.length()/2];
        for (int i = 0; i < b.length; i++) {
            strTmp = strIn.substring(i * 2, i * 2 + 1) + strIn.substring(i * 2 + 1, i * 2 + 2);
            // parseInt yields 0..255, and the byte cast maps e.g. "FF" to -1.
            b[i] = (byte) Integer.parseInt(strTmp, 16);
        }
        return b;
    }

    // ASCII转字符串
    public static String byteToAsciiString(byte[] bytes) {
        // Under US_ASCII, bytes above 127 decode to the replacement character.
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
