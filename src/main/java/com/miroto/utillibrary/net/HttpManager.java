/*
 * Sends asynchronous HTTP requests through one shared OkHttpClient built from the static timeouts:
 * GET or DELETE, form or JSON bodies, multipart uploads and resumable downloads. Each call is
 * enqueued with a RequestCallback. It gives the caller's HttpCallback a MessageHandler, which
 * turns message codes 0 to 5 into success, error, exception, progress, finish and cancel calls.
 * RequestCallback retries connection failures and redirects a bounded number of times. It parses
 * 200/206 bodies with fastjson into the TypedCallback's type, or hands download responses to a
 * DownloadTask. Downloads write to a temp file named from the URL's md5 and resume with a Range
 * header built from that file's length and the total stored in DownloadDao. fileSignatures and
 * getFileType identify a file's type from its leading bytes.
 */
package com.miroto.utillibrary.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.miroto.mumulibrary.extentions.ExtensionsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求
 */
public class HttpManager {

    /**
     * 请求和响应最久会保持5秒缓存
     */
    public static int maxStaleSeconds = 5;
    private static HttpManager instance;

    /**
     * Built in the constructor, which is the only point where the static timeouts are read;
     * changing them after an HttpManager exists does not affect that manager's client.
     */
    private OkHttpClient client;

    /**
     * 设置连接超时的时间
     */
    public static int connectTimeout = 10;

    /**
     * 写入数据的超时时间
     */
    public static int writeTimeout = 60;

    /**
     * 读取数据超时的时间
     */
    public static int readTimeout = 60;

    /**
     * 下载的路径
     */
    public static String downloadDir = "/storage/emulated/0/Download";


    private boolean initialized = false;
    public int retryCount = -1;

    private Handler mainHandler = new Handler();
    /**
     * Cleared at the start of every download and handed out live by getTags.
     */
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * When true, attachCallback records each request's start time in RequestCallback.startTime.
     */
    public static boolean logTiming = false;
    /**
     * Request.Builder.headers replaces every header set so far, so in download the range header,
     * added afterwards, is kept.
     */
    private static Headers defaultHeaders;

    /**
     * If RequestParams holds this key, sendBody sends its value alone as a JSON body and ignores
     * every other parameter.
     */
    public static String mediaTypeJsonKey = "MediaTypeJson";

    /**
     * client is always null here, so each HttpManager gets its own configured client; getInstance
     * is what shares one.
     */
    public HttpManager() {
        if (client == null) {
            client = new OkHttpClient();
            configureClient();
        }
    }

    // 在 Handler 所在线程分发回调
    @SuppressLint("HandlerLeak")
    private class MessageHandler extends Handler {

        private HttpCallback callback;
        private Object[] args;

        public MessageHandler(HttpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {

            // msg.obj is expected to be an Object[] whose layout depends on msg.what.
            args = (Object[]) msg.obj;
            switch (msg.what) {
                case 0: // 成功
                    // args[0] is the already-parsed result for TypedCallback, and a String for
                    // FileCallback.
                    if (callback instanceof TypedCallback) {// 判断当前的接收类型
                        ((TypedCallback) callback).onSuccess(args[0]);

                    } else if (callback instanceof FileCallback) {
                        ((FileCallback) callback).onSuccess((String) args[0]);
                    }
                    break;

                case 1: // 错误
                    // args[0] is the Integer status code and args[1] the message; FileCallback
                    // receives the code as a string.
                    if (callback instanceof TypedCallback) {
                        ((TypedCallback) callback).onError((Integer) args[0], (String) args[1], null);

                    } else if (callback instanceof FileCallback) {
                        ((FileCallback) callback).onFailure(args[0] + "", (String) args[1]);
                    }
                    break;

                case 2: // 异常
                    // TypedCallback sees exceptions as error code -1 with the exception attached,
                    // while FileCallback gets onException.
                    if (callback instanceof TypedCallback) {
                        ((TypedCallback) callback).onError(-1, "报错", (Exception) args[0]);
                    } else if (callback instanceof FileCallback) {
                        ((FileCallback) callback).onException((Exception) args[0]);
                    }

                    break;

                // Progress carries bytes done, total length and a done flag, the same shape as
                // ProgressListener.onProgress.
                case 3: // 进度

                    if (args != null && args.length >= 2) {
                        ((FileCallback) callback).onProgress((long) args[0], (long) args[1], (Boolean) args[2]);
                    }

                    break;

                case 4: // 结束

                    if (callback instanceof TypedCallback) {
                        ((TypedCallback) callback).onFinish();
                    } else if (callback instanceof FileCallback) {
                        ((FileCallback) callback).onFinish();
                    }
                    break;

                // Only TypedCallback reacts to cancellation; a FileCallback receives nothing for
                // this code.
                case 5: // 取消
                    if (callback instanceof TypedCallback) {
                        ((TypedCallback) callback).onCancel();
                    }

                    break;
            }
        }
    }

    /**
     * Lazily creates the shared manager; synchronized so concurrent first calls build only one.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * 请求回调
     */
    public class RequestCallback implements Callback {

        private HttpCallback callback;
        private Request request;

        /**
         * Per-request counter shared by connection retries and redirects, because each retry
         * re-enqueues this same RequestCallback instance.
         */
        private int retryCount = 0;
        public long startTime;
        /**
         * Set only for downloads and cleared once the response has been handed to it.
         */
        private DownloadTask downloadTask;

        public RequestCallback(Request request, HttpCallback callback) {

            this.request = request;
            attachCallback(callback);
        }

        public RequestCallback(Request request, DownloadTask downloadTask, HttpCallback callback) {

            this.request = request;
            this.downloadTask = downloadTask;
            attachCallback(callback);
        }

        /**
         * 配置回调
         *
         * @param callback
         */
        private void attachCallback(HttpCallback callback) {
            // A null callback becomes a no-op TypedCallback<String>; its type resolves to String,
            // so a success body is passed on raw and not parsed.
            if (callback == null) {
                callback = new TypedCallback<String>() {

                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onError(int code, String msg, Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                };
            }
            this.callback = callback;
            // A new MessageHandler is made per request on the calling thread. The no-argument
            // Handler constructor needs a Looper there, so requests must start from a Looper
            // thread such as the main thread.
            this.callback.setHandler(new MessageHandler(callback));

            // onStart runs synchronously on the caller's thread, before the call is enqueued.
            this.callback.onStart();

            if (logTiming) startTime = System.currentTimeMillis();
        }

        /**
         * 请求失败
         *
         * @param call
         * @param e
         */
        @Override
        public void onFailure(Call call, IOException e) {

            // 连接失败或者 连接异常
            if ((e.getMessage() != null && e.getMessage().contains("connect to")) || e.getMessage() == null) {

                // Applies when the message contains "connect to" or is null. With retryCount 0, 1
                // and 2 the call is re-enqueued, so there are up to three retries. The fourth
                // failure reports error code 0 followed by finish. These are on top of OkHttp's
                // own retryOnConnectionFailure.
                if (retryCount > 2) {

                    callback.sendError(0, "连接不到:" + request.url().toString() + ",重试超过最大的次数" + retryCount, null);
                    callback.sendFinish();

                } else {
                    // 连接失败的话，重去请求
                    callback.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The retry is posted to the callback's handler, so the new call is
                            // enqueued from that handler's thread.
                            client.newCall(request).enqueue(RequestCallback.this);
                        }
                    });
                    retryCount++;
                }

            } else {
                // 其他的错误
                callback.sendError(-1, e.getMessage(), e);
                // Any other IOException ends the request at once with code -1 and the exception.
                callback.sendFinish();
            }
        }

        /**
         * 收到响应
         *
         * @param call
         * @param response
         * @throws IOException
         */
        @Override
        public void onResponse(Call call, final Response response) throws IOException {

            String url = request.url().toString();

            int code = response.code();

            // Only 200 and 206 count as success; every other code goes to the error path.
            switch (code) {
                case 200:
                case 206: {

                    if (callback instanceof TypedCallback) {

                        // The whole body is read into memory before it is delivered or parsed.
                        final String body = response.body().string();

                        if (String.class.equals(((TypedCallback) callback).type)) {

                            callback.sendSuccess(body);

                        } else {

                            // On a parse failure, the error and finish are sent through the
                            // handler before the early return.
                            try {
                                callback.sendSuccess(JSON.parseObject(body, ((TypedCallback) callback).type));
                            } catch (Exception e) {
                                e.printStackTrace();

                                // 回调格式化错误
                                callback.sendError(400, "格式化错误", e);
                                callback.sendFinish();
                                // Returning here keeps the shared sendFinish at the end of the
                                // method from running a second time.
                                return;
                            }
                        }
                    } else if (callback instanceof FileCallback) {

                        // mode is set by the public entry points: 0 by upload, so the body string
                        // is passed on as success, and 1 by download.
                        switch (callback.mode) {

                            case 0:
                                // 上传的成功，// 将返回的数据数据返回 调用者
                                callback.sendSuccess(response.body().string());


                                break;
                            case 1:

                                // 保存文件
                                String md5Url = ExtensionsKt.md5(url);
                                // The file name is md5(url) + ".temp" in downloadDir, the same
                                // name download checks to decide whether to resume.
                                downloadTask.saveResponse(response, callback, downloadDir, md5Url + ".temp");
                                downloadTask = null;

                                // Returns before the trailing sendFinish, so this path sends no
                                // finish from here.
                                return;
                        }
                    }
                }
                break;

                case 301:
                case 302: {
                    // Redirects re-enqueue the identical request under the same three-retry limit
                    // as onFailure. On the fourth, the status code itself is reported as the error
                    // code.
                    if (retryCount > 2) {
                        callback.sendError(response.code(), request.url().toString() + ",重试超过最大的次数" + retryCount, null);
                        callback.sendFinish();
                    } else {
                        // 重定向的话，重新请求
                        callback.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                client.newCall(request).enqueue(RequestCallback.this);
                            }
                        });
                        retryCount++;
                    }
                }
                break;

                case 401: {

                    client.newBuilder().authenticator(new Authenticator() {
                        @Override
                        public Request authenticate(Route route, Response response) throws IOException {
                            String credential = Credentials.basic("user", "password");
                            return response.request().newBuilder().header("Authorization", credential).build();
                        }
                    });
                    callback.sendError(code, url, null);
                }
                break;

                case 404:
                    callback.sendError(code, url, null);
                    break;

                default: {
                    // The body is appended to the message: a 500 from U with body "oops" reports
                    // "U,oops".
                    final String body = response.body().string();
                    callback.sendError(code, url + "," + body, null);
                }
                break;
            }
            try {
                // Every path without an early return ends here with a single finish; an exception
                // thrown by it is only printed.
                callback.sendFinish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * type selects the method: 0 POST, 1 PUT, 2 PATCH, 3 DELETE.
     */
    private void sendBody(String url, RequestParams params, HttpCallback callback, int type) {
        RequestBody formBody;

        // Example: params {MediaTypeJson: "{\"a\":1}", page: "2"} send the body {"a":1} only.
        if (params != null && params.getKeys().contains(mediaTypeJsonKey)) {
            // 设定 Media Type 为 JSON
            formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.get(mediaTypeJsonKey));
        } else {
            // 设定 Media Type 为 form
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                ArrayList<String> keys = params.getKeys();
                // Form fields follow the key list's insertion order.
                for (int i = 0; i < keys.size(); i++) {
                    builder.add(keys.get(i), params.get(keys.get(i)));
                }
            }
            formBody = builder.build();
        }

        // The tag is the URL string, which lets download find queued or running calls for the same
        // URL.
        Request.Builder requestBuilder = new Request.Builder().url(url).tag(url);

        switch (type) { // 四种类型
            case 0:
                requestBuilder.post(formBody);
                break;
            case 1:
                requestBuilder.put(formBody);
                break;
            case 2:
                requestBuilder.patch(formBody);
                break;
            case 3:
                requestBuilder.delete(formBody);
                break;
        }

        if (defaultHeaders != null) requestBuilder.headers(defaultHeaders);

        Request request = requestBuilder.build();

        client.newCall(request).enqueue(new RequestCallback(request, callback));
    }

    /**
     * type 0 sends a GET and 1 a DELETE without a body; the builder starts as GET, so other values
     * also send a GET.
     */
    private void get2(String url, HttpCallback callback, int type) {

        Request.Builder requestBuilder = new Request.Builder().url(url).get().tag(url);

        switch (type) {
            case 0:
                requestBuilder.get();
                break;
            case 1:
                requestBuilder.delete();
                break;
        }

        if (defaultHeaders != null) requestBuilder.headers(defaultHeaders);

        // Allows a cached response up to maxStaleSeconds past its expiry, read from the static at
        // request time.
        Request request = requestBuilder.cacheControl(new CacheControl.Builder().maxStale(maxStaleSeconds, TimeUnit.SECONDS).build()).build();

        client.newCall(request).enqueue(new RequestCallback(request, callback));
    }


    /**
     * 配置OKHttpClient
     */
    private void configureClient() {

        // newBuilder keeps the client's shared resources and overrides the timeouts with the
        // static seconds values as they are now.
        client = client.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

    }

    /**
     * 上传文件，可同时上传几张文件 ，主要修改type ，字符编码为MultiPart
     *
     * @param url      url
     * @param files    list 上传文件的地址
     * @param callback 成功的回调
     */
    public void upload(String
                               url, RequestParams params, List<File> files, FileCallback callback) {

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // 循环添加文件
        for (int i = 0; i < files.size(); i++) {
            requestBody.addFormDataPart("file", files.get(i).getName(), RequestBody.create(MediaType.parse("image/*"), files.get(i)));
        }

        // 添加参数
        if (params != null) {

            // These parameters follow the ConcurrentHashMap's iteration order, not the insertion
            // order that sendBody uses.
            for (String key : ((AbstractMap<String, String>) params.getParams()).keySet()) {
                requestBody.addFormDataPart(key, params.get(key));
            }
        }

        Request.Builder requestBuilder = new Request.Builder().url(url).tag(url);
        if (defaultHeaders != null) requestBuilder.headers(defaultHeaders);
        requestBuilder.post(new ProgressRequestBody(requestBody.build(), callback));
        Request request = requestBuilder.build();
        // Set before enqueueing, because onResponse reads mode to pass the body string on as
        // success.
        callback.mode = 0;
        client.newCall(request).enqueue(new RequestCallback(request, callback));
    }

    /**
     * 下载文件
     *
     * @param context
     * @param url
     * @param callback
     * @return DownloadTask
     */
    public DownloadTask download(Context context, final String url, final FileCallback callback) {

        // 先判断这个请求是否在等待队列中，如果在，则不再执行
        Object object = client
                .dispatcher()
                .getClass();
        synchronized (object) {
            // A queued call with the same URL tag makes this method return null without starting
            // anything. A running one is cancelled and a new request follows.
            for (Call call : client.dispatcher().queuedCalls()) {
                if (url.equals(call.request().tag()))
                    return null;
            }

            // 运行中的同一请求先取消
            for (Call call : client.dispatcher().runningCalls()) {
                if (url.equals(call.request().tag()))
                    call.cancel();

            }
        }

        // The range header can only be added after the default headers, because headers() replaces
        // everything set before it.
        Request.Builder builder = new Request.Builder().url(url).tag(url).get();
        if (defaultHeaders != null) builder.headers(defaultHeaders);

        // 使用URL的md5作为文件名
        String md5Url = ExtensionsKt.md5(url);

        // 下载目录下的临时文件，用于记录已下载到的位置
        File tempFile = new File(downloadDir, md5Url + ".temp");

        // 已有临时文件时断点续传
        if (tempFile.exists()) {
            // 读取上次记录的文件总长度
            String length = "";
            // The record is keyed by md5(url), the same key used for the temp file name.
            JSONObject queryObject = DownloadDao.getInstance(context).query(md5Url);
            if (queryObject != null && queryObject.has("id")) {
                try {
                    // An unknown total (-1) leaves the range open-ended.
                    long stored = queryObject.getLong("totallength");
                    if (stored > 0) length = "" + stored;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 添加断点的头和文件总长度的头请求
            builder.header("range", "bytes=" + tempFile.length() + "-" + length);

        }

        Request request = builder.build();

        // 重置
        tags.clear();

        // One DownloadTask per call. It is returned so the caller can keep it, and also passed to
        // RequestCallback, which gives it the response.
        DownloadTask mTask = new DownloadTask(context);
        // 定义回调
        callback.mode = 1;
        client.newCall(request).enqueue(new RequestCallback(request, mTask, callback));

        return mTask;
    }


    /**
     * Sends a DELETE without a body through get2, with the same cache control as a GET.
     */
    public void delete(String url, HttpCallback callback) {
        get2(url, callback, 1);
    }

    /**
     * Sends a DELETE carrying a form or JSON body built from params.
     */
    public void delete(String url, RequestParams params, HttpCallback callback) {
        sendBody(url, params, callback, 3);
    }


    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Keys are upper-case hex of a file's leading bytes, as produced by toHex. getFileType matches
     * them as prefixes of the file's leading bytes.
     */
    public static final HashMap<String, String> fileSignatures;

    /**
     * 主要用于根据文件头得到文件类型
     */
    static {
        // getFileType reads 14 bytes, which is the length of the longest key (28 hex digits). It
        // takes the first key, in HashMap iteration order, that is a prefix of those bytes.
        fileSignatures = new HashMap<>();
        fileSignatures.put("FFD8FF", "jpg");
        fileSignatures.put("89504E47", "png");
        fileSignatures.put("47494638", "gif");
        fileSignatures.put("49492A00", "tif");
        fileSignatures.put("424D", "bmp");
        fileSignatures.put("504B0304", "apk");
        //CAD
        fileSignatures.put("41433130", "dwg");
        fileSignatures.put("38425053", "psd");
        fileSignatures.put("7B5C727466", "rtf");
        fileSignatures.put("3C3F786D6C", "xml");
        fileSignatures.put("68746D6C3E", "html");
        fileSignatures.put("44656C69766572792D646174653A", "eml");
        fileSignatures.put("D0CF11E0", "doc");
        fileSignatures.put("D0CF11E0", "xls");
        fileSignatures.put("5374616E64617264204A", "mdb");
        fileSignatures.put("252150532D41646F6265", "ps");
        fileSignatures.put("255044462D312E", "pdf");
        fileSignatures.put("52617221", "rar");
        fileSignatures.put("57415645", "wav");
        fileSignatures.put("41564920", "avi");
        fileSignatures.put("2E524D46", "rm");
        fileSignatures.put("000001BA", "mpg");
        fileSignatures.put("000001B3", "mpg");
        fileSignatures.put("6D6F6F76", "mov");
        fileSignatures.put("3026B2758E66CF11", "asf");
        fileSignatures.put("4D546864", "mid");
        fileSignatures.put("1F8B08", "gz");
    }

    /**
     * @param bytes 字符数组
     * @return 将字符数组转化为16进制字符串
     */
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        String hex = null;
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns negative bytes into two hex digits: byte -1 gives "FF"
                // and byte 10 gives "A", which is padded to "0A".
                hex = Integer.toHexString(bytes[i] & 0xFF);
                hex = hex.toUpperCase();
                // 不够两位补0
                if (hex.length() < 2) builder.append(0);
                builder.append(hex);
            }
            return builder.toString();
        }
        // A null or empty array yields null, which getFileType treats as unknown.
        return null;
    }

    /**
     * @param file 目标文件
     * @return 通过读取文件的头字节获取文件的类型(获取文件头字节)
     */
    public static String getFileType(File file) {
        // Returns null when the file cannot be read or its leading bytes match no key; read
        // errors are swallowed.
        FileInputStream fis = null;
        String fileCode = null;
        try {
            fis = new FileInputStream(file);
            // 读取文件头字节
            byte[] bytes = new byte[14];
            // Only the bytes actually read are converted.
            int read = fis.read(bytes, 0, bytes.length);

            // An empty file makes read return -1, which is clamped to 0. That gives an empty
            // array, toHex returns null and the type is null.
            fileCode = toHex(Arrays.copyOf(bytes, Math.max(read, 0)));

        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        if (fileCode != null) {
            for (String key : fileSignatures.keySet()) {
                // A file shorter than 14 bytes can still match any key no longer than the bytes it
                // has.
                if (fileCode.startsWith(key)) return fileSignatures.get(key);
            }
        }
        return null;
    }
}
