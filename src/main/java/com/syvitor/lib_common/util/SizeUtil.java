/*
 * Formats and converts sizes and measurements. It scales byte counts to B/KB/MB/GB with base 1024
 * and rounds numbers to fixed decimals through DecimalFormat. It also converts between metric and
 * imperial units, using the conversion factors declared at the top and the BigDecimal helpers in
 * MathUtil.
 */
package com.syvitor.lib_common.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SizeUtil {
    
    //公里与英里换算比例
    public static final float ONE_KM_MILES = 0.62137f;
    //英寸与厘米换算比例
    public static final float INCH_CM = 2.54f;
    //英尺与厘米换算比例
    public static final float FOOT_CM = 30.48f;
    //磅与千克换算比例
    public static final float ONE_LBS_KG = 0.45359236f;
    
    
    /**
     * 将bytes转成KB、MB、GB
     * @param size 字节数
     */
    public static String formatSizeWithKMG(long size) {
        
        // "0.##" shows at most two decimals and drops trailing zeros, e.g. 1536 bytes gives
        // "1.5KB".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        float kb = (float) size / 1024;
        float mb = (float) size / (1024 * 1024);
        // 1024*1024*1024 = 1073741824 still fits in an int, so this divisor does not overflow.
        float gb = (float) size / (1024 * 1024 * 1024);
        
        // Negative sizes also take this branch and print in plain bytes.
        if (size < 1024) {
            return size + "B";
        } else if (kb >= 1 && kb < 1024) {
            return decimalFormat.format(kb) + "KB";
        } else if (mb >= 1 && mb < 1024) {
            return decimalFormat.format(mb) + "MB";
        } else if (gb >= 1) {
            return decimalFormat.format(gb) + "GB";
        }
        else{
            return "";
        }
    }

    /**
     * 给整型不够位数的前面补零
     */
    public static String formatZero(int digits, int value){
        String str = "";
        try {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digits; i++) {
                sb.append("0");
            }
            // A pattern of digits zeros pads to that width, e.g. digits 3 and value 7 give "007";
            // longer numbers are not cut.
            str = new DecimalFormat(sb.toString()).format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     *  保留一位小数
     */
    public static String formatPointOne(float value){
        String str = "";
        try {
            // DecimalFormat rounds HALF_EVEN by default and uses the default locale's decimal
            // separator, e.g. 2.25f gives "2.2" in an English locale.
            str = new DecimalFormat("0.0").format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     *  保留一位小数
     */
    public static String formatPointOne2(float value){
        String str = "";
        try {
            str = new DecimalFormat("0.0").format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     *  保留一位小数
     */
    public static String formatPointOne2(double value){
        String str = "";
        try {
            str = new DecimalFormat("0.0").format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }
    
    /**
     *  保留一位小数，向下取整
     */
    public static String formatPointOneDown(float value){
        
        String str = "";
        try {
            //只留一位小数点，不补零
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            // DOWN truncates toward zero and "0.#" drops a zero fraction, e.g. 1.99 gives "1.9"
            // and 2.0 gives "2".
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            str = decimalFormat.format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }
    
    /**
     *  保留一位小数
     */
    public static String formatPointOne(double value){
        String str = "";
        try {
            str = new DecimalFormat("0.0").format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }
    
    /**
     *  保留2位小数
     */
    public static String formatPointTwo(float value){
        String str = "";
        
        try {
            str = new DecimalFormat("0.00").format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }
    
    
    /**
     *  保留2位小数
     */
    public static String formatPointTwo(double value){
        
        String str = "";
        
        try {
            str = new DecimalFormat("0.00").format(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 将bytes转成KB、MB、GB
     * @param size 字节数
     */
    public static float formatSize(float size) {
        // Locale.ROOT fixes '.' as the separator so that Float.parseFloat can read the text back
        // in any locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.ROOT));
        float kb = (float) size / 1024;
        float mb = (float) size / (1024 * 1024);
        float gb = (float) size / (1024 * 1024 * 1024);

        
        if (size < 1024) {
            // Returns only the scaled number, e.g. 1536 gives 1.5; getKMGBySize supplies the
            // matching unit for the same input.
            return Float.parseFloat(decimalFormat.format(size));
        } else if (kb >= 1 && kb < 1024) {
            return Float.parseFloat(decimalFormat.format(kb));
        } else if (mb >= 1 && mb < 1024) {
            return Float.parseFloat(decimalFormat.format(mb));
        } else if (gb >= 1) {
            return Float.parseFloat(decimalFormat.format(gb));
        }
        else{
            return 0f;
        }
    }
    
    /**
     * 通过字节大小获取单位类型
     */
    public static String getKMGBySize(long size){
        
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        
        float kb = (float) size / 1024;
        float mb = (float) size / (1024 * 1024);
        float gb = (float) size / (1024 * 1024 * 1024);
        
        // Uses the same thresholds as formatSizeWithKMG, so the two stay in step for a given size.
        if (size < 1024) {
            return "B";
        } else if (kb >= 1 && kb < 1024) {
            return "KB";
        } else if (mb >= 1 && mb < 1024) {
            return "MB";
        } else if (gb >= 1) {
            return "GB";
        }
        else{
            return "";
        }
    }

    /**
     * km单位转化
     */
    public static String kmFormat(float km) {
        if (km < 1) {
            // Below 1 km the distance is shown in whole metres, truncated, e.g. 0.4567 gives
            // "456米".
            return (int) (km * 1000) + "米";
        } else {
            return String.format("%.2f", km) +"公里";
            
        }
    }
    
    
    
    /**
     * km单位转化
     *
     * @param m 米
     */
    public static String kmFormat2(double m) {
        if (m < 1000) {
            // Below 1000 the metres print through Double.toString, e.g. 500 gives "500.0 m".
            return m + " m";
        } else {
            // String.format uses the default locale, e.g. 1500 gives "1.50 km".
            return String.format("%.2f", m / 1000) +" km";
            
        }
    }

    
    public static int[] parseFootInch(float cm) {
    
        // Total feet, e.g. 180 cm gives about 5.9055 ft: 5 whole feet, and the fraction times 12
        // is about 10.87, which rounds to 11 inches, so [5, 11].
        float footF = MathUtil.div(cm, FOOT_CM);
        int footA = (int)Math.floor(footF);
        float inchF = Math.abs(footF - footA);
        int inchA = Math.round(inchF * FOOT_CM / INCH_CM);
        
        // Rounding can reach 12 inches, e.g. 182.8 cm gives 11.97, which rounds to 12, so the
        // result carries over to [6, 0].
        if(inchA == 12) {
            footA += 1;
            inchA = 0;
        }
        
        return new int[]{footA,inchA};
    }
    
    public static String parseFootInchStr(float cm) {
        int[] ints = parseFootInch(cm);
        String s = ints[1] + "";
        // Pads inches to two digits, e.g. [5, 11] gives 5'11" and [5, 3] gives 5'03".
        if(ints[1] < 10) s = "0" + ints[1];
        return ints[0] + "'" + s + "\"";
    }
    
    /**
     * 判断是否为英寸底
     */
    public static boolean isInchFloor(float cm){
        float height = cm/2.54f;
        
        // True when the fractional inch is below one half, e.g. 170 cm gives 66.93 in, so false.
        return height < (int)Math.floor(height) + 0.5;
    }
    
    //===================================单位转换=====================================================================
    /**
     * 将英里转化为公里
     * @param miles 英里
     * @return 公里
     */
    public static float getKilometer(float miles) {
        // Divides through MathUtil at scale 10, so a zero factor would return 0 instead of
        // throwing.
        return  MathUtil.div(miles, ONE_KM_MILES);
    }
    
    /**
     * 将公里转化为英里
     * @param kilo 公里
     * @return 英里
     */
    public static float getMiles(float kilo) {
        return  MathUtil.mul(kilo, ONE_KM_MILES);
    }

    /**
     * 公里转换为英里
     */
    public static float getSpeedForMile(float kilo){
        return MathUtil.mul(kilo, ONE_KM_MILES);
    }
    
    /**
     * 将lbs（磅）转化为kg
     */
    public static float getKg(float lbs){
        // Plain float multiplication here, not the BigDecimal helpers used for distance.
        return  lbs * ONE_LBS_KG;
    }
    
    /**
     * 转化为配速
     */
    public static float getPaceSpeed(float kilo){
        
        // Inputs above 100 are divided by 1000 first, e.g. 5000 becomes 5.
        if(kilo > 100) kilo /= 1000f;
        
        if(kilo == 0f) return 0f;
        
        // Returns 3600 divided by the input, e.g. 10 gives 360; zero returns 0 to avoid infinity.
        return 1f / kilo * 3600f;
    }

    public static float getlbs(float kg) {
        // Multiplies by 2.2046225 pounds per kilogram, e.g. 10 kg gives about 22.05.
        return kg * 2.2046225f;
    }
   
}
