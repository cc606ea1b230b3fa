/*
 * Converts money amounts between Chinese currency units, using the fen as the common base. Each
 * constant turns a value in its own unit into fen, and the shared methods divide that fen figure
 * by another unit's fen count to reach yuan, wan, baiwan or yi. Double inputs go through a rounded
 * long fen count, while string inputs go through exact BigDecimal arithmetic. The same fen figure
 * feeds the yuan and wan text formatters and a routine that spells the amount out in formal
 * uppercase numerals.
 */
package cn.com.ralralia.dsi.manager.finance;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 钱单位基类
 *
 */
public enum RMBUnit {

    /**
     * Values are already in fen, so conversion only checks for a whole number or parses the text
     * as is.
     */
    FEN("分") {
        @Override
        public long toFen(double value) {
            // The double must be integral; for example 12.0 passes as 12, while 12.5 rounds to 13,
            // differs from the input and throws.
            long tmp = Math.round(value);
            if(value != tmp){
                throw new RuntimeException("分不能有小数位:" + value);
            }
            return tmp;
        }

        @SuppressWarnings("deprecation")
		@Override
        public BigDecimal toFen(String value) {
            return new BigDecimal(value);
        }
    },
    JIAO("角") {
        @Override
        public long toFen(double value) {
            // The small e nudge keeps binary error from rounding down; for example YUAN with 1.005
            // gives 100.49999999999999 before the nudge and 101 after it.
            return Math.round(value * JIAO_C + e);
        }

        @Override
        public BigDecimal toFen(String value) {
            // BigDecimal parsing keeps the decimal text exact, so "0.3" becomes exactly 3 fen
            // here, and malformed text throws NumberFormatException.
            return new BigDecimal(value).multiply(new BigDecimal(JIAO_C));
        }
    },
    YUAN("元") {
        @Override
        public long toFen(double value) {
            return Math.round(value * YUAN_C + e);
        }

        @Override
        public BigDecimal toFen(String value) {
            return new BigDecimal(value).multiply(new BigDecimal(YUAN_C));
        }
    },
    WAN("万") {
        @Override
        public long toFen(double value) {
            return Math.round(value * WAN_C + e);
        }

        @Override
        public BigDecimal toFen(String value) {
            return new BigDecimal(value).multiply(new BigDecimal(WAN_C));
        }
    },
    BAIWAN("百万") {
        @Override
        public long toFen(double value) {
            return Math.round(value * BAIWAN_C + e);
        }

        @Override
        public BigDecimal toFen(String value) {
            return new BigDecimal(value).multiply(new BigDecimal(BAIWAN_C));
        }
    },
    YI("亿") {
        @Override
        public long toFen(double value) {
            return Math.round(value * YI_C + e);
        }

        @Override
        public BigDecimal toFen(String value) {
            return new BigDecimal(value).multiply(new BigDecimal(YI_C));
        }
    };

	/**
	 * 把此单位的值转换为分
	 */
	public abstract long toFen(double value);

	/**
	 * 把此单位的值转换为分
	 */
	public abstract BigDecimal toFen(String value);
	
	/**
	 * 把此单位的值转换为元
	 * 
	 * @param fen
	 * @return
	 */
	public double toYuan(double fen) {
		// The argument is a value in this constant's unit: bigFen turns it into whole fen, and
		// dividing by a power of ten always terminates, so divide without a scale never throws.
		return bigFen(fen).divide(new BigDecimal(YUAN_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为元
	 * 
	 * @param fen
	 * @return
	 */
	public double toYuan(String fen) {
		// The string path keeps fractional fen, so JIAO with "0.05" gives 0.5 fen and then 0.005
		// yuan.
		return toFen(fen).divide(new BigDecimal(YUAN_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为元，返回金额的文本形式
	 * 
	 * @param fen
	 * @return
	 */
	public String toYuanStr(double fen) {
		// For example, YUAN with 1234.5 becomes 123450 fen, then 1234.5 yuan, and prints
		// "￥1,234.5元".
		double yuan = toYuan(fen);
		return "￥" + FORMAT.format(yuan) + "元";
	}
	
	/**
	 * 把此单位的值转换为元，返回金额的文本形式
	 * 
	 * @param fen
	 * @return
	 */
	public String toYuanStr(String fen) {
		double yuan = toYuan(fen);
		return "￥" + FORMAT.format(yuan) + "元";
	}
	
	/**
	 * 把此单位的值转换为万
	 * @param fen
	 * @return
	 */
	public double toWan(double fen) {
	    // Dividing by 1000000 fen moves to 万; for example YUAN with 123456 gives 12345600 fen and
	    // then 12.3456.
	    return bigFen(fen).divide(new BigDecimal(WAN_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为万
	 * @param fen
	 * @return
	 */
	public double toWan(String fen) {
		return toFen(fen).divide(new BigDecimal(WAN_C)).doubleValue();
	}
	
	/**
	 * 转换为万，保留两位小数，四舍五入
	 */
	public String toWanStr(double fen) {
		return toWanStr(fen, true);
	}
	
	/**
	 * 转换为万，per为true时保留两位小数，四舍五入
	 */
	public String toWanStr(double fen, boolean per) {
		// With per true, 12.3456 rounds to 12.35 and prints "￥12.35万元"; FORMAT also caps the
		// output at two decimals when per is false.
		double wan = per ? round(toWan(fen), 100) : toWan(fen);
		return "￥" + FORMAT.format(wan) + "万元";
	}
	
	/**
	 * 转换为万，保留两位小数，四舍五入
	 */
	public String toWanStr(String fen) {
		return toWanStr(fen, true);
	}
	
	/**
	 * 转换为万，per为true时保留两位小数，四舍五入
	 */
	public String toWanStr(String fen, boolean per) {
		double wan = per ? round(toWan(fen), 100) : toWan(fen);
		return "￥" + FORMAT.format(wan) + "万元";
	}
	
	/**
	 * 四舍五入
	 * @param value
	 * @param treeTen
	 * @return
	 */
	private double round(double value, int treeTen) {
		// Scales, rounds half up to a whole number, then scales back: 12.3456 × 100 = 1234.56,
		// which rounds to 1235 and gives 12.35.
		return Double.valueOf(Math.round(value * treeTen)) / treeTen;
	}
	
	/**
	 * 把此单位的值转换为百万
	 * @param fen
	 * @return
	 */
	public double toBaiWan(double fen) {
		return bigFen(fen).divide(new BigDecimal(BAIWAN_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为百万
	 * @param fen
	 * @return
	 */
	public double toBaiWan(String fen) {
		return toFen(fen).divide(new BigDecimal(BAIWAN_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为亿
	 * @param fen
	 * @return
	 */
	public double toYi(double fen) {
		return bigFen(fen).divide(new BigDecimal(YI_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为亿
	 * @param fen
	 * @return
	 */
	public double toYi(String fen) {
		return toFen(fen).divide(new BigDecimal(YI_C)).doubleValue();
	}
	
	/**
	 * 把此单位的值转换为大写人民币
	 * @param yuan
	 * @return
	 */
	public String toBigStr(double yuan) {
		// The amount goes through this unit's toFen first, so the same number spells differently
		// under FEN and YUAN.
		return fen2RMB(toFen(yuan));
	}
	
	/**
	 * 把此单位的值转换为大写人民币
	 * @param yuan
	 * @return
	 */
	public String toBigStr(String yuan) {
		// longValue drops any fraction of a fen before spelling.
		return fen2RMB(toFen(yuan).longValue());
	}

	/**
	 * Uppercase digit characters, indexed by digit value 0 to 9.
	 */
	private static final char[] S1 = {'零','壹','贰','叁','肆','伍','陆','柒','捌','玖'};
	/**
	 * Positional units from the lowest digit upward; position 0 is fen, 1 is jiao, 2 is yuan, and
	 * 20 entries cover the 19 digits of a long.
	 */
	private static final char[] S4 = {'分','角','元','拾','佰','仟','万','拾','佰','仟','亿','拾','佰','仟','万','兆','拾','佰','仟','万'};

	/**
	 * Expects a non-negative fen count, because the digit loop indexes S1 by each character of its
	 * decimal text.
	 */
	private String fen2RMB(long money){
		String moneyt = String.valueOf(money);
		String s = "";
		for(int i = 0; i < moneyt.length(); i++){
			// Reads digits from the right, so i matches the S4 position; subtracting '0' turns the
			// character into its digit.
			int a = moneyt.charAt(moneyt.length() - 1 - i) - 48;
			s = S1[a] + "" + S4[i] + s;
		}
		// The replace chain collapses zero runs, and its order matters: 10050 fen first spells
		// 壹佰零拾零元伍角零分 and ends as 壹佰元伍角.
		return s.replace("零仟","零").replace("零佰","零").replace("零拾","零").replace("零兆","兆").replace("零亿","亿")
				.replace("零万","万").replace("零元","元").replace("零角","零").replace("零分","零").replace("零零","零")
				.replace("零兆","兆").replace("零零","零").replace("零亿","亿").replace("零零","零").replace("零万","万")
				.replace("零零","零").replace("零元","元").replace("亿万","亿").replace("兆亿","兆").replace("元零","元")
				.replace("角零","角");
	}
	
	/**
	 * The rounding nudge for the double conversions, far below one fen.
	 */
	private final static double e = 0.00001d;
    private static final long JIAO_C = 10L;
    private static final long YUAN_C = 100L;
    /**
     * Fen per unit: 万 is 10000 yuan, and so 1000000 fen.
     */
    private static final long WAN_C = 1000000L;
    private static final long BAIWAN_C = 100000000L;
    private static final long YI_C = 10000000000L;
    
    /**
     * Groups thousands with commas and shows at most two decimals, dropping trailing zeros.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat(",##0.##");
	
    /**
     * Gives the whole-fen count from the double path as a BigDecimal for exact division.
     */
    private BigDecimal bigFen(double yuan){
        return new BigDecimal(toFen(yuan));
    }

    /**
     * The Chinese label of the unit, read through getUnit.
     */
    private final String unit;
	
    RMBUnit(String unit){
		this.unit = unit;
	}
	
	public String getUnit(){
        return unit;
    }
}
