package velvinor.web.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 文件下载工具辅助类，定义几个静态方法运用下载功能.
 */
public abstract class DownloadUtil {
    
    /**
     * 日志对象.
     */
    private static final Log log = LogFactory.getLog(DownloadUtil.class);
    
    /**
     * Size of the shared copy buffer. Each read moves at most 8192 bytes before writing them out.
     */
    private static final int defaultBufferSize = 8192;
    
    /**
     * Used as the client-side name when the caller passes null. The single-file download method
     * below uses it too, even though that method does not produce a zip.
     */
    private static final String defaultFilename = "download.zip";


    /**
     * 把文件列表压缩打包成一个zip包回传客户端下载. 
     * 
     * @param response    要输出的客户端响应对象
     * @param filenames    要打包的文件名列表
     * @param showFileName    打包后回传给客户端的文件名
    */
    public static void zipDownload(final HttpServletResponse response, 
            final List<String> filenames, String showFileName) throws IOException {
        
        // A null response or list makes the call return silently without touching the response. An
        // empty list still produces a valid, empty zip.
        if(response == null || filenames == null) {
            return;
        }
        if(showFileName == null) {
            showFileName = defaultFilename;
        }
        
        log.debug("下载显示文件名 => " + showFileName);
        // Sent as filename*=UTF-8'' with %XX escapes of the UTF-8 bytes, which browsers decode
        // back to the name; URLEncoder's '+' for a space is written as %20.
        showFileName = URLEncoder.encode(showFileName, "UTF-8").replace("+", "%20");
        
        // Clears headers and any buffered body so that only this download is sent. Under the
        // servlet API this throws IllegalStateException if the response is already committed.
        response.reset();
        
        response.setContentType("application/x-zip-download"); // 多个文件打包下载.
        response.addHeader("Content-Disposition", "attachment;filename*=UTF-8''" + showFileName);
        
        BufferedInputStream in = null;
        ZipOutputStream out = null;
        
        try {
            out = new ZipOutputStream(
                    new BufferedOutputStream(response.getOutputStream()));
            byte[] buffer = new byte[defaultBufferSize];
            
            long start = System.currentTimeMillis();
            long startEntry = 0;
            
            log.debug("开始打包，共 " + filenames.size() + " 个文件...");
            
            for(String filename : filenames) {
                // 判断文件是否存在，若不存在则不进行打包.
                File file = new File(filename);
                // Missing files are only logged and skipped, so the archive can hold fewer entries
                // than the list. For example, if one of three paths is absent, the zip has two
                // entries.
                if(!file.exists()) {
                    log.warn("要打包下载的文件不存在，文件名：" + filename);
                    continue;
                }
                
                // The entry name is the path string exactly as given, including directories. Two
                // identical paths make ZipOutputStream throw a ZipException for the duplicate
                // entry, which aborts the stream partway through.
                out.putNextEntry(new ZipEntry(filename));
                in = new BufferedInputStream(new FileInputStream(file));
                
                if(log.isDebugEnabled()) {
                    log.debug("  >> 正在处理文件 => " + filename + " ... ");
                    startEntry = System.currentTimeMillis();
                }
                
                try {
                    int bytesRead = 0;
                    // read returns -1 at end of stream. The > 0 test stops there, and it would
                    // also stop on a 0-byte read, which can only happen with an empty buffer.
                    while((bytesRead = in.read(buffer)) > 0) {
                        out.write(buffer, 0, bytesRead);
                    }
                    out.flush();
                } finally {
                    // Closes each file before the next entry is opened, so at most one input file
                    // is held open at a time even when an exception escapes the copy loop.
                    if(in != null) {
                        in.close();
                        in = null;
                    }
                }
                
                if(log.isDebugEnabled()) {
                    log.debug("  >> OK, 耗时 " + 
                            (System.currentTimeMillis() - startEntry) + " ms. ");
                }
            }
            log.debug("处理结束，共耗时 " + 
                    (System.currentTimeMillis() - start) + " ms.");
           
        } finally {
            // Closing the ZipOutputStream writes the zip's central directory. Without this step
            // the client receives a truncated archive. Closing it also closes the response output
            // stream.
            if(out != null) {
                out.close();
            }
        }        
    }
    
    /**
     * 把一个文件回传到客户端下载，并以指定的文件名显示.
     * 
     * @param response    要输出的客户端响应对象
     * @param in    要下载的输入流对象
     * @param showFileName    回传给客户端的文件名
     */
    public static void download(final HttpServletResponse response, InputStream in,
            String showFileName) throws IOException {
        
        // As in zipDownload, null inputs make the call return without output. A null showFileName
        // falls back to the default zip name.
        if(response == null || in == null) {
            return;
        }
        if(showFileName == null) {
            showFileName = defaultFilename;
        }
        
        log.debug("下载显示文件名 => " + showFileName);
        showFileName = URLEncoder.encode(showFileName, "UTF-8").replace("+", "%20");
        
        response.reset();
        // Unlike zipDownload, this sends a generic download type, and the content is the raw bytes
        // of the stream.
        response.setContentType("application/x-download"); // 单个文件操作.
        response.addHeader("Content-Disposition", "attachment;filename*=UTF-8''" + showFileName);
        
        OutputStream out = null;
        try {
            try {
                out = new BufferedOutputStream(response.getOutputStream());
                byte[] buffer = new byte[defaultBufferSize];
                int bytesRead = 0;
                // Copies until end of stream. The content length is not set, so the container
                // decides how the body is framed.
                while((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }
                out.flush();
            } finally {
                // The caller's stream is consumed and closed here on success or failure, so the
                // caller must not read or close it again.
                if(in != null) {
                    in.close();
                    in = null;
                }
            }
        } finally {
            // Runs after the input is closed. Closing the buffered stream flushes any remaining
            // bytes and closes the response output.
            if(out != null) {
                out.close();
            }
        }
    }
    
}
