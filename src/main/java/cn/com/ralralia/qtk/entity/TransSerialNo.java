/*
 * JPA entity for table trans_serial_no, holding one transSerialNo string for each generated id.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流水号记录
 */
@Entity
@Table(name = "trans_serial_no")
public class TransSerialNo {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * No unique constraint is declared in this mapping, so it does not reject duplicate serial
     * numbers.
     */
    private String transSerialNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTransSerialNo() {
        return transSerialNo;
    }

    public void setTransSerialNo(String transSerialNo) {
        this.transSerialNo = transSerialNo;
    }
}
