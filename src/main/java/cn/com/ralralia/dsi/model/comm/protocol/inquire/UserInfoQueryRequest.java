/*
 * Carries a user lookup that identifies the user either by user number or by ID type plus ID
 * number. from picks the JSON or XML reader from the file suffix. valid runs the shared checks,
 * then the identity rule, and returns this so both calls can be chained.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.dict.CustomerIDType;

import java.io.InputStream;

public class UserInfoQueryRequest extends CommQtkRequset {

    private Integer userIdType; // 开户人证件类型 (二选一必选)
    private String userIdNum; // 卡用户证件号码 (二选一必选)
    /**
     * userName and department are carried but never checked by valid.
     */
    private String userName; // 用户姓名
    private String department; // 营运部门
    private String userId; // 用户编号

    public static UserInfoQueryRequest from(InputStream inputStream, String fileName)
            throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
            case "json":
                return json2Request(UserInfoQueryRequest.class, inputStream);
            case "xml":
                return xml2Request(UserInfoQueryRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    @Override
    public UserInfoQueryRequest valid() throws ServiceHandleException {
        super.commonValid();
        // A non-empty userId takes priority: when it is present, the ID type and number are not
        // looked at. When it is null or empty, both of them become required.
        if (userId == null || userId.isEmpty()) {
            // The type must be a code that CustomerIDType knows. A code for which valueOfCode
            // returns null is rejected with the same message as a missing type.
            if (userIdType == null || CustomerIDType.valueOfCode(userIdType) == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("开户人证件类型为空");
            }
            if (userIdNum == null || userIdNum.isEmpty()) {
                throw QtkServiceError.VALID_FAILED.toHandleException("开户人证件号为空");
            }
        } else {
            // Only the length is checked: a 17-character userId passes whatever its characters,
            // while 16 or 18 characters fail.
            if( userId.length() != 17 ){
                throw QtkServiceError.VALID_FAILED.toHandleException("用户编号格式错误");
            }
        }
        return this;

    }

    public Integer getUserIdType() {
        return userIdType;
    }

    public void setUserIdType(Integer userIdType) {
        this.userIdType = userIdType;
    }

    public String getUserIdNum() {
        return userIdNum;
    }

    public void setUserIdNum(String userIdNum) {
        this.userIdNum = userIdNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
