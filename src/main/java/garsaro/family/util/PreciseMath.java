package garsaro.family.util;

import java.math.BigDecimal;

/**
 * Routes doubles through their shortest decimal strings so BigDecimal sees 0.1 rather than its
 * binary expansion; e.g. add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
 */
public class PreciseMath {



    /**
     * 提供精确的加法运算。
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add (double value1 , double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));

        BigDecimal b2 = new BigDecimal(Double.toString(value2));

        // The exact result is rounded back to the nearest double on return.
        return b1.add(b2).doubleValue() ;

    }



    /**
     * 提供精确的减法运算。
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double subtract (double value1 , double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));

        BigDecimal b2 = new BigDecimal(Double.toString(value2));

        return b1.subtract(b2).doubleValue() ;

    }



    /**

     * 提供精确的乘法运算。

     * @param value1 被乘数

     * @param value2 乘数

     * @return 两个参数的积

     */
    public static double multiply (double value1 , double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue() ;
    }





}
