/*
 * Persists one agency per row in the agency table. Each row has a generated key, the agency's own
 * agencyId, its name, issue and serial numbers, and a file directory, all kept as strings.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 代理机构（网点）
 */
@Entity
@Table(name = "agency")
public class Agency {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * agencyId is a business identifier separate from the generated id, and no uniqueness
     * constraint is declared on it here.
     */
    private String agencyId;

    private String name;

    private String issueNo;

    private String serialNo;

    /**
     * Stored as a plain string; the mapping does not check that the directory exists.
     */
    private String fileDir;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getFileDir() {
        return fileDir;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }
}
