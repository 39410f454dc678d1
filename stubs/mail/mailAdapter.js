// Stand-in for the outside mail service: each mail parse-server sends is appended as one JSON line to a file.
const fs = require('fs');
const path = require('path');

const file = process.env.MAIL_FILE || path.join(__dirname, '..', '..', '.servers', 'mails.jsonl');

// parse-server only requires sendMail; it builds reset/verification mails (with the link) itself.
module.exports = {
  sendMail({ to, subject, text }) {
    fs.mkdirSync(path.dirname(file), { recursive: true });
    fs.appendFileSync(file, JSON.stringify({ to, subject, text }) + '\n');
    return Promise.resolve();
  },
};
