/*
 * Offers float and double arithmetic through BigDecimal built from each value's
 * Double/Float.toString text, so inputs are taken at their printed decimal value. Division rounds
 * half-up and returns 0 for a zero divisor or a failure. It also has string-based remainder and
 * comparison, digit splitting, and float/double conversion.
 */
package com.syvitor.lib_common.util;

import com.syvitor.lib_base.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MathUtil {
    
    
    /**
     * Default number of fraction digits kept by the two-argument div overloads.
     */
    private static final int DEF_DIV_SCALE = 10;
    
    /**
     * 提供精确的加法运算
     * 
     * @return float
     */
    public static float add(float f1, float f2) {
        // Building from the string keeps 0.1f as exactly 0.1 instead of its binary expansion, so
        // add(0.1f, 0.2f) sums 0.3 before converting back.
        BigDecimal b1 = new BigDecimal(Float.toString(f1));
        BigDecimal b2 = new BigDecimal(Float.toString(f2));
        return b1.add(b2).floatValue();
    }
    
    /**
     * 提供精确的减法运算
     * 
     * @return float
     */
    public static float sub(float f1, float f2) {
        BigDecimal b1 = new BigDecimal(Float.toString(f1));
        BigDecimal b2 = new BigDecimal(Float.toString(f2));
        
        return b1.subtract(b2).floatValue();
    }
    
    /**
     * 提供精确的乘法运算
     * 
     * @return float
     */
    public static float mul(float f1, float f2) {
        BigDecimal b1 = new BigDecimal(Float.toString(f1));
        BigDecimal b2 = new BigDecimal(Float.toString(f2));
        
        return b1.multiply(b2).floatValue();
    }
    
    /**
     * 默认保留10位小数
     * 
     * @return float
     */
    public static float div(float f1, float f2) {
        
        return div(f1, f2, DEF_DIV_SCALE);
    }
    
    public static float div(float f1, float f2, int scale) {
        // A zero divisor returns 0 instead of raising ArithmeticException.
        if(f2 == 0) {
            
            return 0;
        }
        
        float result = 0;
        try {
            // The exception is caught just below, so a negative scale ends up returning 0.
            if(scale < 0) {
                throw new IllegalArgumentException("The scale must be a positive integer or zero");
            }
            BigDecimal b1 = new BigDecimal(Float.toString(f1));
            BigDecimal b2 = new BigDecimal(Float.toString(f2));
            
            // HALF_UP rounding at the given scale, e.g. div(2f, 3f, 2) computes 0.67 before the
            // float conversion.
            result = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
            
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }
    
    /**
     * 提供精确的加法运算
     * 
     * @return double
     */
    public static double add(double f1, double f2) {
        BigDecimal b1 = new BigDecimal(Double.toString(f1));
        BigDecimal b2 = new BigDecimal(Double.toString(f2));
        
        return b1.add(b2).doubleValue();
    }
    
    /**
     * 提供精确的减法运算
     * 
     * @return double
     */
    public static double sub(double f1, double f2) {
        BigDecimal b1 = new BigDecimal(Double.toString(f1));
        BigDecimal b2 = new BigDecimal(Double.toString(f2));
        
        return b1.subtract(b2).doubleValue();
    }
    
    /**
     * 提供精确的乘法运算
     * 
     * @return double
     */
    public static double mul(double f1, double f2) {
        BigDecimal b1 = new BigDecimal(Double.toString(f1));
        BigDecimal b2 = new BigDecimal(Double.toString(f2));
        
        return b1.multiply(b2).doubleValue();
    }
    
    /**
     * 默认保留10位小数
     * 
     * @return double
     */
    public static double div(double f1, double f2) {
        
        return div(f1, f2, DEF_DIV_SCALE);
    }
    
    public static double div(double f1, double f2, int scale) {
        // Same zero-divisor and negative-scale behaviour as the float overload.
        if(f2 == 0) {
            
            return 0;
        }
        
        double result = 0;
        try {
            if(scale < 0) {
                throw new IllegalArgumentException("The scale must be a positive integer or zero");
            }
            
            BigDecimal b1 = new BigDecimal(Double.toString(f1));
            BigDecimal b2 = new BigDecimal(Double.toString(f2));
            
            result = b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
            
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }
    
    /**
     * 余数
     */
    public static String remainder(String dividend, String divisor, int scale) {
        String result;
        // A negative scale is clamped to 0 rather than rejected.
        if(scale < 0) {
            scale = 0;
        }
        
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);
        
        // The remainder takes the dividend's sign, and unparsable strings throw
        // NumberFormatException here; e.g. ("7.5", "2", 1) gives "1.5" and ("-7", "2", 0) gives
        // "-1".
        result = b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }
    
    
    
    /**
     * 获取整数的各个位数值
     */
    public static List<Integer> get10PlaceValue(long num) {
        //说明：先根据求取对数幂后，再根据整除求取各个位数值
        List<Integer> values = new ArrayList<>();
        // Zero and negative numbers both return the single digit [0].
        if(num > 0) {
            // Counts the decimal digits, e.g. 4736 gives floor(3.675) + 1 = 4.
            int logss = (int) Math.floor(Math.log10(num)) + 1;
            
            LogUtil.i("tag", "get10PlaceValue()----number的对数: " + logss);
            
            if (logss != 0){
                // Walks from the most significant digit down: for 4736, i = 4 gives floor(4736 /
                // 1000) = 4, and i = 1 gives 4736 % 10 = 6, so the list is [4, 7, 3, 6].
                for(int i = logss ; i >0; i--)
                    values.add((int) Math.floor((num%Math.pow(10, i))/Math.pow(10,i-1)));
            }else{
                values.add(1);
            }
        }else{
            values.add(0);
        }
        
        return values;
    }
    
    /**
     * float转double
     */
    public static double toDouble(float f1) {
        
        // Going through the string turns 0.1f into 0.1 rather than 0.10000000149...
        BigDecimal b1 = new BigDecimal(Float.toString(f1));
        
        return b1.doubleValue();
    }
    
    /**
     * double转float
     */
    public static float toFloat(double d1) {
        
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        
        return b1.floatValue();
    }
    
    /**
     * 属于大数字的比较
     * @return 第一个数较大时为true，否则或解析失败时为false
     */
    public static boolean compare(String sub, String subed) {
        // Equal values and unparsable strings both return false; only a strictly larger first
        // value returns true.
        boolean flag = false;
        try {
            BigDecimal b1 = new BigDecimal(sub);
            BigDecimal b2 = new BigDecimal(subed);
            if (b1.compareTo(b2) > 0){
                flag = true;
            } else {
                flag = false;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return  flag;
    }
    
}
