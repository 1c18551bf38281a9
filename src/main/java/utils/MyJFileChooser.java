/*
 * Shows a dialog with a fixed layout where the user picks a folder and types a file name for
 * saving. The caller reads the public path, fileName and isExceptionClose fields after the dialog
 * is disposed. Browse opens a JFileChooser limited to folders, and Save checks that both fields
 * are non-blank before storing them.
 */
package utils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import widget.MyTextField;

/**
 * 文件保存路径选择对话框
 */
public class MyJFileChooser extends JDialog
{

    /**
     * These public fields are the dialog's result. isExceptionClose stays true unless Save
     * succeeds, so closing the window or pressing Cancel leaves it set.
     */
    public String fileName=null;
    public String path=null;
    public boolean isExceptionClose=true;//是否异常关闭
    JFileChooser chooser=new JFileChooser();
    
    public MyJFileChooser(String fileName)
    {
        this.fileName=fileName;
        // With a null layout, each component is placed by its setBounds call in init().
        this.setLayout(null);
        this.setTitle("文件保存");
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setSize(new Dimension(400,200));
        // Only folders can be chosen, so the path field always names a folder and the name comes
        // from the second field.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        init();
        
    }
    /**
     * This constructor builds no layout or components; only the String constructor calls init().
     */
    public MyJFileChooser(){
        
    }
    
    /**
     * The components used here are declared at the bottom of the class, but field initializers run
     * before any constructor body, so they exist by the time init() runs.
     */
    private void init()
    {
        //=============================================
        labelPath.setText("保存路径:");
        labelPath.setBounds(10,10,75,30);
        this.add(labelPath);
        //=============================================
        filedPath.setText("D:/");
        filedPath.setBounds(90,10,190,30);
        // The path can only change through Browse, so a typed path never reaches actionSavePath.
        filedPath.setEditable(false);
        this.add(filedPath);
        //=============================================
        buttonSee.setText("浏览...");
        buttonSee.setBounds(290,10,75,30);
        buttonSee.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionChoicePath();
            }
            
        });
        this.add(buttonSee);
        //=============================================
        labelName.setText("文件名:");
        labelName.setBounds(10,50,75,30);
        this.add(labelName);
        //=============================================
        filedName.setText(fileName);
        filedName.setBounds(90,50,190,30);
        this.add(filedName);
        //=============================================
        buttonOK.setText("保存");
        buttonOK.setBounds(50,130,100,30);
        buttonOK.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionSavePath();
            }
            
        });
        this.add(buttonOK);
        //=============================================
        buttonCancel.setText("取消");
        buttonCancel.setBounds(210,130,100,30);
        buttonCancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Cancel disposes the dialog without touching path or fileName, and
                // isExceptionClose stays true.
                dispose();
            }
            
        });
        this.add(buttonCancel);
    }
    /*=====================================================================*/
    /**
     * path choice action
     */
    private void actionChoicePath()
    {
        // If the chooser is cancelled or closed, the path shown before stays in place.
        int returnVal=chooser.showOpenDialog(this);
        if(returnVal==JFileChooser.APPROVE_OPTION)
        {
            localPath=chooser.getSelectedFile().getPath();
            filedPath.setText(localPath);
            filedPath.updateUI();
        }
        else
        {
            return ;
        }
    }
    /*=====================================================================*/
    /**
     * save path action.
     */
    private void actionSavePath()
    {
        // The path is checked before the name, so when both are blank only the empty path message
        // appears. Values are trimmed both for the check and when stored.
        if(!filedPath.getText().trim().equals(""))
        {
            if(!filedName.getText().trim().equals(""))
            {
                path=filedPath.getText().trim();
                fileName=filedName.getText().trim();
                // The flag is cleared only here, just before dispose, so callers can tell a
                // completed save from any other close.
                isExceptionClose=false;
                this.dispose();
            }
            else
            {
                JOptionPane.showMessageDialog(this,"文件名不能为空！");
            }
            
        }
        else
        {
            JOptionPane.showMessageDialog(this,"保存地址不能为空！");
        }
    }
    
    /*===========================================================================*/
    private static final long serialVersionUID=1926714101524924856L;
    //=============================================================
    private String localPath=null;
    private JLabel labelPath=new JLabel();
    private MyTextField filedPath=new MyTextField();
    //=============
    private JLabel labelName=new JLabel();
    private MyTextField filedName=new MyTextField();
    private JButton buttonSee=new JButton();
    //=============================================================
    private JButton buttonOK=new JButton();
    private JButton buttonCancel=new JButton();
    
}
