/*
 * Sends the first dataLong bytes of PicData_Tx to nowIP on TCP port 8080 from a background thread
 * and shows each stage in text1. doInBackground first checks reachability with pingIP, then
 * connects, writes the data in 4096-byte blocks with a 20 ms pause after each, and writes the
 * remainder last. The progress codes it publishes become text in onProgressUpdate on the UI
 * thread, and onPostExecute changes the text only after a full send. PicData_Tx must hold at least
 * dataLong bytes, because the copies index it up to that length.
 */
package com.example.myapplicationwifi;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * 客户端任务，通过socket将图片数据发送到e-paper
 */
public class ConnectClientTask extends AsyncTask<Void, Integer, Boolean> {

    private Context context;
    private TextView text1;
    private String nowIP;
    private byte[] PicData_Tx;
    private int dataLong;

    public ConnectClientTask(Context context, TextView text1, String nowIP, byte[] PicData_Tx, int dataLong) {
        this.context = context;
        this.text1 = text1;
        this.nowIP =nowIP;
        this.PicData_Tx = PicData_Tx;
        this.dataLong = dataLong;
    }


    /**
     * Returns true only after every byte is written; an unreachable host, a failed connect or an
     * IOException during writing returns false.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {

        if(!pingIP()){
            //先尝试链接是否在线
            publishProgress(-1);
            return false;
        }else {
            //在线，尝试链接客户端
            try (Socket clientSocket = new Socket(nowIP, 8080)) {
                boolean clientFlag = clientSocket.isConnected();
                publishProgress(clientFlag ? 1 : 0);
              //在此实现对服务端数据处理；
                if(clientFlag){

                    OutputStream serverStream = clientSocket.getOutputStream();
                    publishProgress(2);


                    // With dataLong 10000, num_Tx is 2 full blocks (8192 bytes) and fin_Tx is the
                    // 1808 bytes left for the final write.
                    int num_Tx = dataLong / 4096;           //分割传输次数（主要为加延时）
                    int fin_Tx = dataLong % 4096;       //剩余字节

                    for (int j=0; j < num_Tx; j++){     //4096字节4096字节通过socket流发送出去
                        byte[] PicData_Tx1 = new byte[4096];
                        System.arraycopy(PicData_Tx, 4096 * j, PicData_Tx1, 0, 4096);
                        serverStream.write(PicData_Tx1, 0, 4096);           //通过输出流将图片数据发送到指定的客户端
                        for (int i = 0; i < 4096; i++) {
                            PicData_Tx1[i] = 0x00;
                        }
                        try                                         //一次发送完，延时一段时间
                        {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // 计算当前进度百分比
                        int progress = (int) ((j + 1) * 4096 / (float) dataLong * 100);
                        // The float division keeps this from being 0; with dataLong 10000 the two
                        // blocks report 40 and 81, since the cast truncates.
                        publishProgress(progress);
                    }

                    // Only fin_Tx bytes are copied and written here, so when dataLong is an exact
                    // multiple of 4096 this write sends nothing.
                    byte[] PicData_Tx1 = new byte[4096];                //传输最后一波
                    System.arraycopy(PicData_Tx, 4096 * num_Tx, PicData_Tx1, 0, fin_Tx);
                    serverStream.write(PicData_Tx1, 0, fin_Tx);
                    for (int i = 0; i < 4096; i++) {
                        PicData_Tx1[i] = 0x00;
                    }
                    publishProgress(100);
                    try                                         //一次发送完，延时一段时间
                    {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The try-with-resources closes the socket again on exit, which has no effect
                    // on an already closed Socket.
                    clientSocket.close();                               //关闭链接
                    return true;
                }

            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return false;
        }
    }

    //在UI线程中更新进度,用来更新TextView数据
    @Override
    protected void onProgressUpdate(Integer... values) {
        // 在UI线程中更新进度
        int progress = values[0];
        // Codes -1 and 0 are the unreachable and not-connected cases, 1 and 2 mark connect and
        // stream setup, and any other value is shown as a percentage.
        switch (progress) {
            case -1:
                text1.setText("The device is not online");
                break;
            case 0:
                text1.setText("The device is not online");
                break;
            case 1:
                text1.setText("true");
                break;
            case 2:
                text1.setText("serverStream is ok~");
                break;
            default:
                text1.setText("Data complete:" + progress + "%");
                break;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // On false the last progress text stays, such as the offline message.
        if (result) {
            text1.setText("E-paper Start update...");
        }
    }

    /**
     * Resolves nowIP, as a host name or a literal address, and waits at most 1000 ms; a failed
     * lookup throws an IOException and yields false.
     */
    private boolean pingIP() {  //检测目标IP地址是否可达
        try {
            InetAddress address = InetAddress.getByName(nowIP);      //将主机名转换为IP地址
            return address.isReachable(1000);
        } catch (IOException e) {
            return false;
        }

    }



}
