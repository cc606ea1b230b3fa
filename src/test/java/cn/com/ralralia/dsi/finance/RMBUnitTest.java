/*
 * Unit tests for the RMBUnit enum with no Spring context. They cover conversion into fen, yuan and
 * wan from numbers and numeric strings, the formatted yuan and wan strings, and amounts written in
 * Chinese capital numerals.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.com.ralralia.dsi.manager.finance.RMBUnit;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * The money units the ICBC imports and the files convert with.
 */
class RMBUnitTest {

    @Test
    void convertsThroughFen() {
        assertEquals(1234L, RMBUnit.YUAN.toFen(12.34));
        // 1.005 * 100 is 100.4999... as a double; the small nudge rounds it up.
        assertEquals(101L, RMBUnit.YUAN.toFen(1.005));
        assertEquals(30L, RMBUnit.JIAO.toFen(3));
        assertEquals(3L, RMBUnit.FEN.toFen(3.0));
        // 3.5 fen is not a whole number of fen, so the conversion must throw.
        assertThrows(RuntimeException.class, () -> RMBUnit.FEN.toFen(3.5));
        assertEquals(0, new BigDecimal("1234").compareTo(RMBUnit.YUAN.toFen("12.34")));

        assertEquals(10000.0, RMBUnit.WAN.toYuan(1));
        assertEquals(12.5, RMBUnit.FEN.toYuan("1250"));
        // 1234567 fen is 12345.67 yuan, which is 1.234567 wan.
        assertEquals(1.234567, RMBUnit.FEN.toWan(1234567));
        assertEquals("￥12,345.6元", RMBUnit.YUAN.toYuanStr(12345.6));
        // The wan string is cut to two decimals: 1.234567 becomes 1.23.
        assertEquals("￥1.23万元", RMBUnit.FEN.toWanStr(1234567));

        assertEquals("壹佰元", RMBUnit.YUAN.toBigStr(100));
        assertEquals("壹元伍角", RMBUnit.YUAN.toBigStr(1.5));
        assertEquals("壹仟零壹拾元", RMBUnit.YUAN.toBigStr("1010"));
        // The run of zeros between 亿 and the last digit collapses to a single 零.
        assertEquals("壹亿零壹元", RMBUnit.YUAN.toBigStr(100000001));
        assertEquals("壹亿伍仟万元", RMBUnit.YI.toBigStr(1.5));
    }
}
