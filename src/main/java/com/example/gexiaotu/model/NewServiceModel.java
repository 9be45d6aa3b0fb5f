package com.example.gexiaotu.model;

/**
 * The envelope of every server answer: {"status": "1", "msg": "", "data": "<Base64 ciphertext>"}.
 * status "1" is success and "99" an expired session; a non-empty msg is shown to the user; data
 * is decrypted by EncryptUtil/DxlEncryptUtil.httpdecrypt.
 */
public class NewServiceModel {
    private String status;
    private String msg;
    private String data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
