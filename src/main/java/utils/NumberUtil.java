package utils;

import java.text.DecimalFormat;

public class NumberUtil {
    /**
     * 计算num1/num2,结果保留两位小数
     * @param num1 被除数
     * @param num2 除数
     * @return 保留两位小数的商
     */
    public static double step(double num1 ,double num2){
        // Keeps two decimals. For example, 10/3 formats as "3.33" and 1/2 as ".50", and both are
        // parsed back to doubles.
        DecimalFormat    numberFormat   =   new   DecimalFormat("###.00");   
        return Double.parseDouble(numberFormat.format(num1 / num2)); 
    }
    
    /**
     * 计算百分比.返回值<num1>/<num2>*100(百分比形式)
     * @param num1 分子
     * @param num2 分母
     * @return 保留一位小数的百分比,无法计算时返回num1*100
     */
    public static double getPercent(long num1 ,long num2 ){
        DecimalFormat    numberFormat   =   new   DecimalFormat("###.0");
        double countTemp = Double.parseDouble(num1+"");
        countTemp = countTemp*100;
        double grade = Double.parseDouble(num2+"");
        try{
            // For example, 1 and 3 give 33.333, formatted "33.3". When num2 is 0 and num1 is not,
            // the infinite quotient's text does not parse and the catch returns num1*100, so 5 and
            // 0 give 500.0.
            return Double.parseDouble(numberFormat.format(countTemp / grade)); 
        }catch(Exception e){
            return countTemp;
        }
    }
}
