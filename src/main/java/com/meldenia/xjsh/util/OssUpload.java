package com.meldenia.xjsh.util;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dortalor.ngr_library.net.RetrofitClient;

import java.net.URI;

/**
 * Uploads a local file to object storage (Aliyun OSS). An object is served back at
 * RetrofitClient.IMG_URL + its name. The endpoint is the API's base URL (the server setting
 * "xjsh.server"). For an IP-address endpoint the SDK sends the request to that address
 * with the Host header given as ipWithHeader, and leaves the bucket out of the URL.
 */
public class OssUpload {
    private static final String BUCKET_NAME = "xjsh-img";
    /**
     * The key pair the storage accepts.
     */
    private static final String ACCESS_KEY_ID = "xjsh-app";
    private static final String ACCESS_KEY_SECRET = "xjsh-app-secret";

    /**
     * Starts the upload of localPath as objectName. The callback runs on the SDK's worker thread.
     */
    public static void uploadFileOss(Activity activity, String objectName, String localPath,
                                     OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        String endpoint = RetrofitClient.BASE_URL;
        if (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        ClientConfiguration conf = new ClientConfiguration();
        // The endpoint is named directly: no lookup through the SDK's HTTP DNS service.
        conf.setHttpDnsEnable(false);
        conf.setIpWithHeader(URI.create(endpoint).getAuthority());
        OSSClient oss = new OSSClient(activity.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
        oss.asyncPutObject(new PutObjectRequest(BUCKET_NAME, objectName, localPath), callback);
    }
}
