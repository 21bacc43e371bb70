/*
 * Reads spread reward settings keyed by a pop type and a reward type. Each method fetches one
 * JlSpreadConfig row through the slave-named mapper and turns it into a deadline value, a buyer
 * reward amount or a fractional rate. When the needed field is empty, it substitutes null or zero.
 * The string constants are the key values passed to that lookup.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.JlSpreadConfigMapper;
import com.zenbeto.cmn.domain.JlSpreadConfig;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SpreadConfigDao {

    @Resource
    private JlSpreadConfigMapper masterJlSpreadConfigMapper;

    @Resource
    private JlSpreadConfigMapper slaveJlSpreadConfigMapper;


    /**
     * 卖家流量奖励类型
     */
    public static final String POP_TYPE_0 = "0";

    /**
     * 买家流量奖励类型
     */
    public static final String POP_TYPE_1 = "1";


    /**
     * 流量奖励类型-初次
     */
    public static final String REWARD_TYPE_0 = "0";

    /**
     * 流量奖励类型-第二次
     */
    public static final String REWARD_TYPE_1 = "1";

    /**
     * 流量奖励类型-第三次
     */
    public static final String REWARD_TYPE_2 = "2";

    /**
     * 流量奖励类型-持续
     */
    public static final String REWARD_TYPE_3 = "3";

    /**
     * Divisor that turns a stored whole percentage into a fraction in rate.
     */
    public static final BigDecimal RATE = new BigDecimal(100);


    /**
     * 保护截止日期
     *
     * @return
     */
    public Long deadline(String popType) {
        // The deadline always comes from the initial reward-type row for the given pop type. A row
        // is expected for that pair, since its fields are read directly.
        JlSpreadConfig priceConfig = slaveJlSpreadConfigMapper.selectByInfo(popType, REWARD_TYPE_0);//确定价格
        Integer day = priceConfig.getDeadline();//获取投放截止日期
        if (null != day) {
            return day.longValue();
        }
        // A missing deadline gives null rather than zero, so callers must handle null.
        return null;
    }

    /**
     * 买家获取奖励金额
     *
     * @param rewardType
     * @return
     */
    public BigDecimal buyerAmt(String rewardType) {
        // Pop type is fixed to the buyer value, so only the reward type varies here.
        JlSpreadConfig buyerConfig = slaveJlSpreadConfigMapper.selectByInfo(POP_TYPE_1, rewardType);
        BigDecimal amt = buyerConfig.getAmt();
        if (null != amt) {
            return amt;
        }
        // A null stored amount falls back to zero instead of propagating null.
        return BigDecimal.ZERO;
    }

    /**
     * 奖励金百分比
     *
     * @param popType    1买家 0卖家
     * @param rewardType 0初次,1第二次期,2第三次,3持续
     * @return
     */
    public BigDecimal rate(String popType, String rewardType) {
        JlSpreadConfig priceConfig = slaveJlSpreadConfigMapper.selectByInfo(popType, rewardType);
        int rate = priceConfig.getRate();
        // A rate of zero or below gives zero. For example, a stored 15 becomes 15 / 100 = 0.15 at
        // scale 2. A whole number divided by 100 is always exact at two decimals, so HALF_UP never
        // changes the result.
        if (rate > 0) {
            BigDecimal bigSecond = new BigDecimal(rate);
            return bigSecond.divide(RATE, 2, BigDecimal.ROUND_HALF_UP);
        }
        return BigDecimal.ZERO;
    }
}
