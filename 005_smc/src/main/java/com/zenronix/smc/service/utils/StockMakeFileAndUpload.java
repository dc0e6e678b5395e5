/*
 * Writes rows to a local Excel or CSV file and then uploads that file to a remote server. Most
 * methods pick ExcelExport for names ending in xls or xlsx and StockCSVExport for any other name;
 * the Cursor and List<List<String>> methods write only CSV. Each constructor sets one config field
 * and leaves the other null: makeFileAndUpload reads ftpConfig, and every other upload method
 * reads tkFtpConfig. Except for makeFileAndUpload, which writes to a File the caller supplies,
 * each method builds its file under getTmpPath and returns a Boolean that is false after any
 * exception.
 */
package com.zenronix.smc.service.utils;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.base.common.util.ExcelExport;
import com.ohaotian.plugin.file.ftp.FtpConfig;
import com.ohaotian.plugin.file.ftp.FtpUtil;
import com.zenronix.newretail.toolkit.util.TkFtpConfig;
import com.zenronix.newretail.toolkit.util.TkFtpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.ibatis.cursor.Cursor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockMakeFileAndUpload<T> {
	private static Logger logger = LoggerFactory.getLogger(StockMakeFileAndUpload.class);

	/**
	 * Set only by the FtpConfig constructor. Read only by makeFileAndUpload.
	 */
	private FtpConfig ftpConfig;
	/**
	 * Set only by the TkFtpConfig constructor. The Tk, Sftp and exchangeExcel2Csv methods read it,
	 * so with the other constructor they hit a NullPointerException, catch it and return false.
	 */
	private TkFtpConfig tkFtpConfig;

	public StockMakeFileAndUpload(FtpConfig ftpConfig) {
		this.ftpConfig = ftpConfig;
	}

	public StockMakeFileAndUpload(TkFtpConfig tkFtpConfig) {
		this.tkFtpConfig = tkFtpConfig;
	}

	/**
	 * Uses ftpConfig, so it needs the FtpConfig constructor. Otherwise ftpConfig is null, the
	 * NullPointerException is caught below, and nothing is uploaded. Failures reach the caller
	 * as a RuntimeException.
	 */
	public void makeFileAndUpload(File file, String[] header, List<T> list, String remotePath) {

		final String fileName = file.getName();
		logger.info("fileName=" + fileName);
		FileOutputStream fileOutputStream = null;
		try {
			// For example, "stock.xlsx" goes to ExcelExport through a stream, and "stock.csv" or
			// "stock.txt" goes to StockCSVExport.
			if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
				logger.info("xls_file");
				fileOutputStream = new FileOutputStream(file);
				// With an empty header array, ExcelExport is built without headers. A null header
				// array would throw here and reach the caller through the catch.
				if (header.length != 0) {
					final ExcelExport export = new ExcelExport(header, list, fileOutputStream);
					export.ExportExcel();
				} else {
					final ExcelExport export = new ExcelExport(list, fileOutputStream);
					export.ExportExcel();
				}

			} else {
				logger.info("csv_file");
				// StockCSVExport is given the File itself, so fileOutputStream stays null on this
				// branch and the finally block has nothing to close.
				StockCSVExport<T> stockCsvExport = new StockCSVExport<T>(header, list, file);
				stockCsvExport.exportCVS();
			}
			logger.info("remotePath=" + remotePath);
			logger.info("getFileHost=" + ftpConfig.getFileHost());

			FtpUtil.uploadFile(file, ftpConfig, remotePath);
			logger.info("ftpUtile uploadFile end");
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			// Runs on success and on failure. A close error is only printed, so it cannot replace
			// the RuntimeException thrown above.
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The local file is getTmpPath() plus fileName, for example "/tmp/" + "stock.csv". It is
	 * uploaded under the same name, and the method returns whatever TkFtpUtils.uploadFile reports.
	 * A null header on the Excel branch, or any write or upload exception, is caught, so the
	 * result is false.
	 */
	public Boolean makeFileAndUploadTk(String fileName, String[] header, List<T> list, String ftpPath) {
		// Stays false unless the upload call is reached and returns true.
		Boolean flag = false;
		logger.info("fileName=" + fileName);
		FileOutputStream fileOutputStream = null;
		String tempFilePath = getTmpPath();
		final String pathFileName = tempFilePath + fileName;
		logger.info("pathFileName=" + pathFileName);
		final File file = new File(pathFileName);
		try {
			if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
				logger.info("xls_file");
				fileOutputStream = new FileOutputStream(file);
				if (header.length != 0) {
					final ExcelExport export = new ExcelExport(header, list, fileOutputStream);
					export.ExportExcel();
				} else {
					final ExcelExport export = new ExcelExport(list, fileOutputStream);
					export.ExportExcel();
				}
			} else {
				logger.info("csv_file");
				StockCSVExport<T> stockCsvExport = new StockCSVExport<T>(header, list, file);
				stockCsvExport.exportCVS();
			}
            // A new TkFtpConfig is built from the four fields of tkFtpConfig on each call, and
            // TkFtpUtils gets that instance. This local variable shadows the ftpConfig field.
            TkFtpConfig ftpConfig  = new TkFtpConfig(tkFtpConfig.getHostname(), tkFtpConfig.getPort(), tkFtpConfig.getUsername(), tkFtpConfig.getPassword());
            logger.debug("ftp配置" + ftpConfig.getHostname() + ":" + ftpConfig.getPort());

            TkFtpUtils tkFtpUtils = new TkFtpUtils(ftpConfig);
			// The arguments are the remote directory, the remote file name (the same as the local
			// one) and the full local path.
			flag = tkFtpUtils.uploadFile(ftpPath, fileName,pathFileName);
			logger.info("ftpUtile uploadFile end");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	/**
	 * The header labels are the values of headMap in insertion order. The Excel branch uses only
	 * those values, while StockCSVExport receives the whole map together with a date pattern.
	 */
	public Boolean makeFileAndUploadTk(String fileName, LinkedHashMap<String, String> headMap, List<T> list, String ftpPath) {
		Boolean flag = false;
		logger.info("fileName=" + fileName);
		FileOutputStream fileOutputStream = null;
		String tempFilePath = getTmpPath();
		final String pathFileName = tempFilePath + fileName;
		logger.info("pathFileName=" + pathFileName);
		final File file = new File(pathFileName);
		try {
			if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
				logger.info("xls_file");
				fileOutputStream = new FileOutputStream(file);
				// With an empty map the workbook is exported with no header row, as in the
				// String[] overload.
				if (headMap.size() != 0) {
					StringBuilder headBuilder = new StringBuilder();
					for(String head : headMap.values()){
						headBuilder.append(head).append(",");
					}

					// Joins the labels with commas, drops the trailing comma and splits again. For
					// example, values "SKU" and "Qty" give "SKU,Qty," then "SKU,Qty", which
					// becomes the array ["SKU","Qty"].
					final ExcelExport export = new ExcelExport(headBuilder.toString().substring(0,headBuilder.toString().length()-1).split(","), list, fileOutputStream);
					export.ExportExcel();
				} else {
					final ExcelExport export = new ExcelExport(list, fileOutputStream);
					export.ExportExcel();
				}
			} else {
				logger.info("csv_file");
				// A null list throws here. The exception is caught below and the method returns
				// false.
				logger.info("csv_list" + list.size());
				StockCSVExport<T> stockCsvExport = new StockCSVExport<T>(headMap, list, file, "yyyyMMddHHmmss");
				stockCsvExport.exportCVSInvokeNew();
			}

			TkFtpConfig ftpConfig  = new TkFtpConfig(tkFtpConfig.getHostname(), tkFtpConfig.getPort(), tkFtpConfig.getUsername(), tkFtpConfig.getPassword());
			logger.debug("ftp配置" + ftpConfig.getHostname() + ":" + ftpConfig.getPort());
			TkFtpUtils tkFtpUtils = new TkFtpUtils(ftpConfig);
			flag = tkFtpUtils.uploadFile(ftpPath, fileName,pathFileName);
			logger.info("ftpUtile uploadFile end");
		} catch (Exception e) {
			logger.error("文件上传异常",e);
			e.printStackTrace();
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	/**
	 * Rows come from a MyBatis Cursor rather than a List. The same cursor is passed both to the
	 * StockCSVExport constructor and to exportCVSInvokeCursorNew. No stream is ever opened here,
	 * so the finally block finds fileOutputStream null.
	 */
	public Boolean makeFileAndUploadTk(String fileName, LinkedHashMap<String, String> headMap, Cursor<T> list, String ftpPath) {
		Boolean flag = false;
		logger.info("fileName=" + fileName);
		FileOutputStream fileOutputStream = null;
		final String pathFileName = getTmpPath() + fileName;
		logger.info("pathFileName=" + pathFileName);
		final File file = new File(pathFileName);
		try {
			// only CSV output is produced from a cursor
			if (!fileName.endsWith("xls") && !fileName.endsWith("xlsx")) {
				logger.info("csv_file");
				StockCSVExport<T> stockCsvExport = new StockCSVExport<T>(headMap, list, file, "yyyyMMddHHmmss");
				stockCsvExport.exportCVSInvokeCursorNew(list);
			}

			TkFtpConfig ftpConfig  = new TkFtpConfig(tkFtpConfig.getHostname(), tkFtpConfig.getPort(), tkFtpConfig.getUsername(), tkFtpConfig.getPassword());
			logger.debug("ftp配置" + ftpConfig.getHostname() + ":" + ftpConfig.getPort());
			TkFtpUtils tkFtpUtils = new TkFtpUtils(ftpConfig);
			flag = tkFtpUtils.uploadFile(ftpPath, fileName,pathFileName);
			logger.info("ftpUtile uploadFile end");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	/**
	 * Builds the file the same way as the List overload of makeFileAndUploadTk but sends it
	 * through the static StockFtpUtils calls. Success is not read from a return value: it means
	 * the upload returned without throwing.
	 */
	public Boolean makeFileAndUploadTkSftp(String fileName, LinkedHashMap<String, String> headMap, List<T> list, String ftpPath) {
		Boolean flag = false;
		logger.info("fileName=" + fileName);
		FileOutputStream fileOutputStream = null;
		String tempFilePath = getTmpPath();
		final String pathFileName = tempFilePath + fileName;
		logger.info("pathFileName=" + pathFileName);
		final File file = new File(pathFileName);
		try {
			if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
				logger.info("xls_file");
				fileOutputStream = new FileOutputStream(file);
				if (headMap.size() != 0) {
					StringBuilder headBuilder = new StringBuilder();
					// Logs the whole headMap as JSON at debug level before the labels are joined.
					logger.debug("表头"+JSONObject.toJSONString(headMap));
					for(String head : headMap.values()){
						headBuilder.append(head).append(",");
					}

					final ExcelExport export = new ExcelExport(headBuilder.toString().substring(0,headBuilder.toString().length()-1).split(","), list, fileOutputStream);
					export.ExportExcel();
				} else {
					final ExcelExport export = new ExcelExport(list, fileOutputStream);
					export.ExportExcel();
				}
			} else {
				logger.info("csv_file");
				logger.info("csv_list" + list.size());
				StockCSVExport<T> stockCsvExport = new StockCSVExport<T>(headMap, list, file, "yyyyMMddHHmmss");
				stockCsvExport.exportCVSInvokeNew();
			}

			TkFtpConfig ftpConfig  = new TkFtpConfig(tkFtpConfig.getHostname(), tkFtpConfig.getPort(), tkFtpConfig.getUsername(), tkFtpConfig.getPassword());
			logger.debug("ftp配置" + ftpConfig.getHostname() + ":" + ftpConfig.getPort());

			// The connection is made from the tkFtpConfig fields directly. The local copy above is
			// used only by the log line.
			StockFtpUtils.getConnect(tkFtpConfig.getHostname(), tkFtpConfig.getPort(),tkFtpConfig.getUsername(), tkFtpConfig.getPassword());

			StockFtpUtils.uploadFile(pathFileName, ftpPath,fileName);
			// flag is set before close, so an exception thrown by close is caught and the method
			// still returns true.
			flag = true;  StockFtpUtils.close();
			logger.info("ftpUtile uploadFile end");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { 
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}
	/**
	 * Each inner list is written as one CSV row to the temp file, with no header map and no Excel
	 * branch. The file is then uploaded with StockFtpUtils using connect, upload and close in that
	 * order. flag becomes true only after close returns, so a failure in any of the three steps
	 * gives false.
	 */
	public Boolean exchangeExcel2Csv(String fileName, List<List<String>> list, String ftpPath) {
		Boolean flag = false;
		String tempFilePath = getTmpPath();
		final String pathFileName = tempFilePath + fileName;

		logger.info("pathFileName=" + pathFileName);
		final File file = new File(pathFileName);
		try {
			StockCSVExport<List<String>> stockCsvExport = new StockCSVExport<List<String>>(list, file);
			stockCsvExport.exportCVSByList();
			TkFtpConfig ftpConfig  = new TkFtpConfig(tkFtpConfig.getHostname(), tkFtpConfig.getPort(), tkFtpConfig.getUsername(), tkFtpConfig.getPassword());
			logger.debug("ftp配置" + ftpConfig.getHostname() + ":" + ftpConfig.getPort());
			StockFtpUtils.getConnect(tkFtpConfig.getHostname(), tkFtpConfig.getPort(),tkFtpConfig.getUsername(), tkFtpConfig.getPassword());
			StockFtpUtils.uploadFile(pathFileName, ftpPath,fileName);
			StockFtpUtils.close();
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	/**
	 * On Linux, "/tmp" becomes "/tmp/", so a file name added to it gives "/tmp/stock.csv". On
	 * other systems java.io.tmpdir is returned unchanged. The os.name check ignores case and
	 * matches "linux" anywhere in the name.
	 */
	public String getTmpPath(){
		String tmpPath = System.getProperty("java.io.tmpdir");
		String os = System.getProperties().getProperty("os.name");
		// on Linux the temp dir is given without a trailing separator
		if (os.toLowerCase().indexOf("linux") != -1) {
			tmpPath = tmpPath + File.separator;
		}
		return tmpPath;
	}
}
